/*
 * Exposes one shared INSTANCE and a Lazy value wrapping a ServiceFactory.
 */
package app.api;

import app.data.ServiceFactory;
import kotlin.Lazy;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final Lazy lazyValue = kotlin.b_2.b(new ServiceFactory(26));
}
