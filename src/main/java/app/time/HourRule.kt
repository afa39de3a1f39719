package app.time

import java.util.Calendar

/** The hour rule shown beside a 12-hour clock: "AM" or "PM". */
fun Calendar.hourRuleText(): String = if (get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
