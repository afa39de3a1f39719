/*
 * Draws the sci-fi face through two entry points. applyUiConfig sets dark or light colours on
 * every view. applyTime rebuilds the texts, ring angle, minute flash, memory reading and meteor
 * starts from calendar. The layout is inflated unattached, added to this view, and only then
 * searched for its children, so all fields are set before bindViews runs at the end of init.
 */
package face

import android.app.ActivityManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.scifi.ScifiClockProgressView
import tech.solviria.clock.android.module.clock.scifi.ScifiFlashView
import tech.solviria.clock.android.module.clock.scifi.ScifiMemoryChartView
import tech.solviria.clock.android.module.clock.scifi.ScifiMeteorView
import tech.solviria.clock.android.utils.MemoryUsage
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils

/**
 * The sci-fi face: the time on a ring that fills with the seconds, a flash sweep on each minute,
 * the device's memory as a chart and meteors crossing the panel.
 */
class FaceClockView(context: Context) : BaseClockView2(context, null, 0) {
    override val type = ClockType.SCIFI

    private val root: ConstraintLayout =
        LayoutInflater.from(context).inflate(R.layout.layout_clock_scifi, this, false) as ConstraintLayout
    private val tvTime: TextView
    private val tvTimeSEC: TextView
    private val tvTimeAMPM: TextView
    private val tvTimeDate: TextView
    private val clockProgress: ScifiClockProgressView
    private val clockFlashMask: ScifiFlashView
    private val memoryChart: ScifiMemoryChartView
    private val tvMemoryPercentage: TextView
    private val meteors: List<ScifiMeteorView>

    init {
        addView(root)
        // requireViewById throws when an id is absent, so a layout missing any of these views
        // fails at construction.
        tvTime = root.requireViewById(R.id.tvTime)
        tvTimeSEC = root.requireViewById(R.id.tvTimeSEC)
        tvTimeAMPM = root.requireViewById(R.id.tvTimeAMPM)
        tvTimeDate = root.requireViewById(R.id.tvTimeDate)
        clockProgress = root.requireViewById(R.id.clockProgress)
        clockFlashMask = root.requireViewById(R.id.clockFlashMask)
        memoryChart = root.requireViewById(R.id.memoryChart)
        tvMemoryPercentage = root.requireViewById(R.id.tvMemoryPercentage)
        meteors = listOf(
            root.requireViewById(R.id.meteor1),
            root.requireViewById(R.id.meteor2),
            root.requireViewById(R.id.meteor3),
        )
        bindViews()
    }

    override fun getClockConfig(): ClockItem = ClockItem.sciFiClock

    override fun applyUiConfig() {
        super.applyUiConfig()
        // After resolve, any theme other than DARK takes the light colours.
        val dark = uiConfig.resolve().theme == ClockTheme.DARK
        clockProgress.applyDark(dark)
        memoryChart.dark = dark
        meteors.forEach { it.darkTheme = dark }
        // There are two fixed ARGB text colours, one for dark and one for light, and all five
        // texts share the chosen one.
        val textColor = if (dark) 0xFF70DAFF.toInt() else 0xFF444450.toInt()
        listOf(tvTime, tvTimeSEC, tvTimeAMPM, tvTimeDate, tvMemoryPercentage).forEach { it.setTextColor(textColor) }
    }

    override fun applyTime(time: TimeChange, showEntrance: Boolean) {
        // Hours and minutes are padded to two digits, so minute 5 shows as 05.
        val hour = CalendarUtils.formatHour(calendar, is24HourFormat()).toString().padStart(2, '0')
        val minute = calendar[Calendar.MINUTE].toString().padStart(2, '0')
        val second = calendar[Calendar.SECOND]
        tvTime.text = "$hour:$minute"
        tvTimeSEC.text = second.toString().padStart(2, '0')
        tvTimeAMPM.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
        tvTimeAMPM.visibility = if (is24HourFormat()) GONE else VISIBLE
        // Locale.US keeps English day and month abbreviations whatever the device language, then
        // the text is uppercased, for example MON.
        tvTimeDate.text = SimpleDateFormat("EEE MMM dd", Locale.US).format(calendar.time).uppercase(Locale.ROOT)
        tvTimeDate.visibility = if (isDisplayDateEnabled()) VISIBLE else GONE
        // The ring goes round once a minute: 6 degrees a second.
        clockProgress.updateAngle(second * 6f)
        // The flash marks each new minute; a minute whose second-0 tick never arrives gets no
        // flash.
        if (second == 0) clockFlashMask.startFlash(false)
        updateMemory()
        // The meteors are placed against the root's height, so they start only once the root is laid out (a face
        // added for a theme swipe ticks before its first layout).
        if (root.isLaidOut) meteors.forEachIndexed { row, meteor -> if (second % 10 == row * 3) meteor.startMeteor(root, row) }
    }

    private fun updateMemory() {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.getMemoryInfo(info)
        // totalMem stays 0 when no ActivityManager was found, and the update is then skipped
        // rather than dividing by zero.
        if (info.totalMem <= 0L) return
        // For example, 2 GB available out of 8 GB total gives used 0.75, shown as 75%.
        val used = 1f - info.availMem.toFloat() / info.totalMem
        val free = 1f - used
        // The system gives only used and available memory, so used is split evenly into active,
        // inactive and wired.
        memoryChart.memoryData = MemoryUsage(used, used / 3f, used / 3f, used / 3f, free)
        // toInt truncates, so 0.759 shows as 75%.
        tvMemoryPercentage.text = "${(used * 100).toInt()}%"
        memoryChart.invalidate()
    }
}
