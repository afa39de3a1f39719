package app.typeadapters;

public abstract class SqlTypeAdapters {

  public static final boolean sqlPresent;

  public static SqlTypeAdapterFactory dateFactory;
  public static SqlTypeAdapterFactory timeFactory;
  public static SqlTypeAdapterFactory timestampFactory;

  static {
    boolean present;
    try {
      // Probes for java.sql, which a runtime may lack.
      Class.forName("java.sql.Date");
      present = true;
    } catch (ClassNotFoundException ex) {
      present = false;
    }
    sqlPresent = present;

    if (sqlPresent) {
      dateFactory = SqlTypeAdapter.DATE_FACTORY;
      timeFactory = SqlTypeAdapter.TIME_FACTORY;
      timestampFactory = SqlTypeAdapter.TIMESTAMP_FACTORY;
    } else {
      // Without java.sql these stay null, so callers must check sqlPresent first.
      dateFactory = null;
      timeFactory = null;
      timestampFactory = null;
    }
  }
}
