/*
 * Each function forwards to CalendarUtils, so its ranges and rules hold here unchanged.
 */
package timeutil

import java.util.Calendar

// The CalendarUtils readings in the forms some faces write them: calendar.displayHour(is24Hour)
// or displayHour(calendar, is24Hour).

fun Calendar.displayHour(is24Hour: Boolean): Int = CalendarUtils.displayHour(this, is24Hour)

fun Calendar.weekdayIndex(): Int = CalendarUtils.weekdayIndex(this)

/**
 * Without JvmName, this function and the extension above would both compile to
 * displayHour(Calendar, boolean) on the JVM and clash. weekdayIndexOf below avoids the same clash.
 */
@JvmName("displayHourOf")
fun displayHour(calendar: Calendar, is24Hour: Boolean): Int = CalendarUtils.displayHour(calendar, is24Hour)

@JvmName("weekdayIndexOf")
fun weekdayIndex(calendar: Calendar): Int = CalendarUtils.weekdayIndex(calendar)

fun Calendar.isAm(): Boolean = CalendarUtils.isAm(this)

fun Calendar.amPmText(): String = CalendarUtils.amPmText(this)
