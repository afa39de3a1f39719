/*
 * When the class loads, it checks whether java.sql.Date can be loaded. If it can, the three
 * factory fields take Gson's SQL date, time and timestamp factories; otherwise they are left null.
 */
package app.typeadapters;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

public abstract class SqlTypeAdapters {

  public static final boolean sqlPresent;

  public static TypeAdapterFactory dateFactory;
  public static TypeAdapterFactory timeFactory;
  public static TypeAdapterFactory timestampFactory;

  static {
    // A local holds the result because the final field cannot be assigned in both the try and the
    // catch.
    boolean present;
    try {
      Class.forName("java.sql.Date");
      present = true;
    } catch (ClassNotFoundException ex) {
      present = false;
    }
    sqlPresent = present;

    if (sqlPresent) {
      dateFactory = SqlTypesSupport.DATE_FACTORY;
      timeFactory = SqlTypesSupport.TIME_FACTORY;
      timestampFactory = SqlTypesSupport.TIMESTAMP_FACTORY;
    } else {
      dateFactory = null;
      timeFactory = null;
      timestampFactory = null;
    }
  }
}
