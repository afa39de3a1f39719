package app.clock.model

/**
 * Weekday tables are indexed from Sunday (0) to Saturday (6); month tables by Calendar.MONTH.
 */
object WeekdayNames {
    val names = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    val labels = names
    val weekdayNames = names
    val weekdays = names
    val shortNames = names
    val compactNames = names
    val english = names
    val fullNames = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
    val chinese = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    val months = monthNames
}
