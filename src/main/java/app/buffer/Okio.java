/*
 * Holds one shared logger, named "okio.Okio", for static use.
 */
package app.buffer;

import java.util.logging.Logger;

public abstract class Okio {
  public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
