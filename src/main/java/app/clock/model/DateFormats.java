/*
 * Holds shared SimpleDateFormat instances for month/day, full date, minute:second and clock-time
 * patterns, plus alias fields that point at those same objects. Date patterns use the US locale;
 * minute:second and 24-hour time use whatever default locale the JVM has when the class loads.
 */
package app.clock.model;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

  public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("MM.dd", Locale.US);
  public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
  /**
   * The slash and both newlines are literal text, so March 7 prints as "03", "/" and "07" on three
   * lines.
   */
  public static final SimpleDateFormat stackedDateFormat = new SimpleDateFormat("MM\n/\ndd", Locale.US);
  public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
  public static final SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
  public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
  /**
   * This is a 12-hour clock without a leading zero, so 14:05 prints as "2:05 PM".
   */
  public static final SimpleDateFormat amPmTimeFormat = new SimpleDateFormat("h:mm a", Locale.US);
  /**
   * The names the clock views and widgets use for the formats above.
   */
  public static final SimpleDateFormat DATE_M_DD = dotDateFormat;
  public static final SimpleDateFormat DATE_YYYY_M_WITHOUT_OPTION = fullDateFormat;
  public static final SimpleDateFormat SLASH_DATE_FORMAT = slashDateFormat;
  /**
   * The aliases are the same objects, so a setting changed through one name affects every name.
   */
  public static final SimpleDateFormat dateFormat = fullDateFormat;
  public static final SimpleDateFormat compactDateFormat = slashDateFormat;
  public static final SimpleDateFormat date = dotDateFormat;
}
