/*
 * Turns a Calendar into the hour, AM/PM flag and weekday index that faces show. The many delegate
 * names all resolve to displayHour, amPmText or weekdayIndex, so every alias gives the same answer
 * for the same input.
 */
package timeutil

import android.database.Cursor
import java.util.Calendar

/**
 * Reads the parts of a calendar that the clock faces and widgets show.
 */
object CalendarUtils {

    /**
     * The hour to show: 0–23 in 24-hour mode, else 1–12 (midnight and noon show as 12).
     */
    @JvmStatic
    fun displayHour(calendar: Calendar, is24Hour: Boolean): Int {
        if (is24Hour) return calendar.get(Calendar.HOUR_OF_DAY)
        // HOUR runs from 0 to 11 in each half day. At 00:30 it is 0 and shows as 12, and at 13:05
        // it is 1. In 24-hour mode, HOUR_OF_DAY gives 13 directly.
        val hour = calendar.get(Calendar.HOUR)
        return if (hour == 0) 12 else hour
    }

    /**
     * This and the five functions below are other names for displayHour and return exactly its
     * result.
     */
    @JvmStatic
    fun getDisplayHour(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun convertHourIfRequired(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun formatHour(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun getHour(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun hourOf(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun hour(calendar: Calendar, is24Hour: Boolean): Int = displayHour(calendar, is24Hour)

    @JvmStatic
    fun isAm(calendar: Calendar): Boolean = calendar.get(Calendar.AM_PM) == Calendar.AM

    /**
     * The text is always the fixed English "AM" or "PM", whatever the calendar's locale.
     */
    @JvmStatic
    fun amPmText(calendar: Calendar): String = if (isAm(calendar)) "AM" else "PM"

    @JvmStatic
    fun amPm(calendar: Calendar): String = amPmText(calendar)

    /** Index into the weekday name tables: 0 for Sunday up to 6 for Saturday. */
    @JvmStatic
    fun weekdayIndex(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_WEEK) - 1

    /**
     * This and the two functions below forward to weekdayIndex, which subtracts 1 from
     * DAY_OF_WEEK. DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 whatever the locale's first
     * day, so a Monday gives 1.
     */
    @JvmStatic
    fun getWeekdayIndex(calendar: Calendar): Int = weekdayIndex(calendar)

    @JvmStatic
    fun dayOfWeekIndex(calendar: Calendar): Int = weekdayIndex(calendar)

    @JvmStatic
    fun getDayOfWeekIndex(calendar: Calendar): Int = weekdayIndex(calendar)

    /** Column index by name; a missing column throws IllegalArgumentException. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
