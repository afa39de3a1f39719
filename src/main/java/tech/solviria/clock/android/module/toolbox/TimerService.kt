/*
 * Foreground service for the toolbox's two timers: a countdown that alternates work and break
 * phases, and a count-up timer that ticks every 100 ms on a java.util.Timer. The timing state
 * lives in this service's fields, and the tick objects it creates receive the service itself.
 * Clients bind through TimerBinder and learn of changes through the CountdownMarker callback. Each
 * start or pause rebuilds an ongoing notification whose button sends an intent back to
 * onStartCommand to pause or resume that timer. durationMillis and breakMillis should be set
 * before startCountdown.
 */
package tech.solviria.clock.android.module.toolbox

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import clocksettings.ClockSettings
import foreground.startInForeground
import java.util.Timer
import tech.solviria.mdclock_android.R

/** 工具箱计时器前台 Service，统一管理计时与通知。 */
class TimerService : Service() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Returned unchanged by every onBind.
     */
    val binder = TimerBinder(this)
    /**
     * Created on first use and handed to every CountdownTickTimer built in startCountdown.
     */
    private val serviceAction by lazy { TimerServiceAction(this, 0) }

    /**
     * The state machine is IDLE → RUNNING ⇄ PAUSED on the work side and BREAKING ⇄ PAUSED_BREAKING
     * on the break side; toggleBreak moves between the two sides.
     */
    var countdownStatus = CountdownTimerStatus.IDLE
    var countdownTimer: CountdownTickTimer? = null

    /** 当前倒计时剩余时间（毫秒） */
    @JvmField var countdownMillis = 0L
    /** 当前阶段（倒计时或休息）的总时长（毫秒） */
    var currentMillis = 0L
    /**
     * Work phase length; copied into countdownMillis on a fresh start and again each time a break
     * ends.
     */
    var durationMillis = 0L
    /**
     * Break phase length; copied into countdownMillis when toggleBreak enters a break.
     */
    var breakMillis = 0L
    /**
     * Only read here, in notifyCountdownChange.
     */
    @JvmField var countdownTotalMillis = 0L
    /** The tick timer's and the stop action's names for countdownMillis and countdownTotalMillis. */
    var remainingMillis by this::countdownMillis
    var addTimeSavedMillis by this::countdownTotalMillis
    /**
     * Counts work phases: set to 1 on a fresh start and raised by one on each return from a break.
     */
    var cycleCount = 0

    /**
     * First start time of either timer, set only while it is still null; it becomes the start of
     * the statistics span in notifyTimeInfo.
     */
    var addTimeStartMillis: Long? = null
    /**
     * Count-up elapsed time shown in the notification and the callback; this class never advances
     * it.
     */
    @JvmField var addTimeMillis = 0L

    /**
     * Created once and kept; pausing cancels only addTimeTask, so a resume schedules a new task on
     * the same Timer.
     */
    var addTimer: Timer? = null
    var addTimeTask: TimerServiceTickTask? = null
    @JvmField var addTimerStatus = AddTimerStatus.IDLE

    /**
     * While null, every notify method does nothing.
     */
    var callback: CountdownMarker? = null

    var ready = true

    fun startCountdown() {
        // A zero duration is only logged, and the countdown still starts.
        if (durationMillis == 0L) Log.e("TimerService", "Countdown timer not configured")

        // Only IDLE resets countdownMillis; both resume branches keep the remaining time. RUNNING
        // and BREAKING return here, so a repeated call never builds a second tick timer.
        when (countdownStatus) {
            CountdownTimerStatus.IDLE -> {
                countdownMillis = durationMillis
                cycleCount = 1
                countdownStatus = CountdownTimerStatus.RUNNING
                if (addTimeStartMillis == null) addTimeStartMillis = System.currentTimeMillis()
            }
            CountdownTimerStatus.PAUSED -> {
                countdownStatus = CountdownTimerStatus.RUNNING
            }
            CountdownTimerStatus.PAUSED_BREAKING -> {
                countdownStatus = CountdownTimerStatus.BREAKING
            }
            else -> return
        }

        val isBreaking = countdownStatus == CountdownTimerStatus.BREAKING
        // pauseCountdown clears countdownTimer, so each resume builds a new tick timer from the
        // remaining countdownMillis, and only then is the notification refreshed.
        if (countdownTimer == null) {
            val timer = CountdownTickTimer(countdownMillis, isBreaking, this, serviceAction)
            timer.start()
            countdownTimer = timer
            updateNotification(TimerType.COUNTDOWN)
        }
        // currentMillis is the full length of the current phase, so with a 300000 ms break the
        // remaining time is measured against 300000.
        currentMillis = if (isBreaking) breakMillis else durationMillis
        notifyCountdownChange()
    }

    fun pauseCountdown() {
        when (countdownStatus) {
            CountdownTimerStatus.RUNNING -> {
                countdownStatus = CountdownTimerStatus.PAUSED
            }
            CountdownTimerStatus.BREAKING -> {
                countdownStatus = CountdownTimerStatus.PAUSED_BREAKING
            }
            else -> return
        }
        // Cancelling and dropping the timer is what lets the next startCountdown create a fresh
        // one.
        countdownTimer?.cancel()
        countdownTimer = null
        notifyCountdownChange()
        updateNotification(TimerType.COUNTDOWN)
    }

    /**
     * Example: RUNNING with durationMillis 1500000 and breakMillis 300000. pauseCountdown gives
     * PAUSED, then the status becomes PAUSED_BREAKING with countdownMillis 300000, and
     * startCountdown resumes as BREAKING with a new 300000 ms timer.
     */
    fun toggleBreak() {
        when (countdownStatus) {
            CountdownTimerStatus.RUNNING, CountdownTimerStatus.PAUSED -> {
                pauseCountdown()
                // Setting the paused form of the other phase makes startCountdown take its resume
                // branch, which keeps the new countdownMillis instead of resetting it to
                // durationMillis.
                countdownStatus = CountdownTimerStatus.PAUSED_BREAKING
                countdownMillis = breakMillis
                currentMillis = countdownMillis
                startCountdown()
            }
            CountdownTimerStatus.BREAKING, CountdownTimerStatus.PAUSED_BREAKING -> {
                pauseCountdown()
                countdownStatus = CountdownTimerStatus.PAUSED
                countdownMillis = durationMillis
                currentMillis = countdownMillis
                cycleCount += 1
                startCountdown()
            }
            else -> return
        }
    }

    /**
     * The alarm when a countdown phase runs out, as the alert settings ask: the picked sound's long
     * version (preloaded by the toolbox screen) and a vibration.
     */
    fun alertPhaseEnd() {
        // Both alarm preferences default to off when unset.
        if (!ClockSettings.getBooleanPref(ClockSettings.toolsCountdownAlarmEnabled, false)) return
        // Plays only if the long sound's id is already in SoundPlayer.soundIds, at full volume on
        // both sides, priority 1, no loop and normal rate; otherwise nothing plays.
        SoundPlayer.soundIds[TimerSound.selectedSound().longRes]?.let {
            SoundPlayer.soundPool.play(it, 1f, 1f, 1, 0, 1f)
        }
        if (ClockSettings.getBooleanPref(ClockSettings.toolsCountdownAlarmVibrate, false)) {
            ContextCompat.getSystemService(this, Vibrator::class.java)
                ?.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /**
     * Starts or resumes the count-up timer.
     */
    fun startAddTime() {
        // Returning while running keeps a second task from being scheduled alongside the first.
        if (addTimerStatus == AddTimerStatus.RUNNING) return

        if (addTimer == null) {
            addTimer = Timer()
            updateNotification(TimerType.ADDTIME)
        }
        if (addTimeStartMillis == null) addTimeStartMillis = System.currentTimeMillis()
        // A new TimerTask is needed on every start, because java.util.Timer refuses to schedule a
        // task that was cancelled or already scheduled; the first tick comes after 100 ms, then
        // one every 100 ms.
        val task = TimerServiceTickTask(this)
        addTimeTask = task
        addTimer?.schedule(task, 100L, 100L)
        addTimerStatus = AddTimerStatus.RUNNING
        notifyAddTimeChange()
    }

    fun notifyAddTimeChange() {
        callback?.onAddTimeUpdate(addTimerStatus, addTimeMillis)
    }

    fun notifyCountdownChange() {
        callback?.onCountdownChange(countdownStatus, countdownMillis, currentMillis, countdownTotalMillis, cycleCount)
    }

    /**
     * The span runs from addTimeStartMillis to now, or has zero length if neither timer ever
     * started, and extraMillis is passed along with it.
     */
    fun notifyTimeInfo(extraMillis: Long) {
        val end = System.currentTimeMillis()
        callback?.updateStatisticInfo(TimerStatisticInfo(addTimeStartMillis ?: end, end, extraMillis))
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }


    /**
     * Handles the notification button intents. A missing "pausing" extra defaults to true and so
     * pauses, while a null intent or an unknown timer_type changes nothing.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        intent?.getStringExtra("timer_type")?.let { type ->
            when (type) {
                TimerType.COUNTDOWN.name -> {
                    val pausing = intent.getBooleanExtra("pausing", true)
                    if (pausing) pauseCountdown() else startCountdown()
                }
                TimerType.ADDTIME.name -> {
                    val pausing = intent.getBooleanExtra("pausing", true)
                    // Only the task is cancelled; addTimer stays, and the PAUSED status lets
                    // startAddTime schedule again.
                    if (pausing) {
                        addTimeTask?.cancel()
                        addTimerStatus = AddTimerStatus.PAUSED
                        notifyAddTimeChange()
                        updateNotification(TimerType.ADDTIME)
                    } else {
                        startAddTime()
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, and the null
        // intent it may then deliver is ignored above.
        return START_STICKY
    }

    /**
     * Rebuilds the notification for one timer from the current fields and posts it as the
     * foreground notification; the text is a snapshot, so it changes only on the next call.
     */
    fun updateNotification(type: TimerType) {
        val channelId = getString(R.string.tool_timer)
        val builder = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(
                when (type) {
                    TimerType.ADDTIME -> getString(R.string.tool_timer_addtime)
                    TimerType.COUNTDOWN -> when (countdownStatus) {
                        // Both break states add the break label to the countdown title.
                        CountdownTimerStatus.BREAKING, CountdownTimerStatus.PAUSED_BREAKING ->
                            "${getString(R.string.tool_timer_countdown)} - ${getString(R.string.tool_timer_break)}"
                        else -> getString(R.string.tool_timer_countdown)
                    }
                }
            )
            setContentText(
                when (type) {
                    TimerType.ADDTIME -> formatTime(false, addTimeMillis)
                    TimerType.COUNTDOWN -> formatTime(false, countdownMillis)
                }
            )
            setPriority(NotificationCompat.PRIORITY_LOW)
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            setSmallIcon(R.drawable.ic_icon_clockf_20)
            setSound(null)
            setColor(ContextCompat.getColor(this@TimerService, R.color.blue))
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(
                PendingIntent.getActivity(
                    this@TimerService,
                    0,
                    Intent(this@TimerService, ToolboxUI::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            setOngoing(true)
            // pausing is true while the timer runs, so the button reads Pause and sends
            // pausing=true; when paused, it reads Resume and sends false, which onStartCommand
            // turns into startCountdown or startAddTime.
            val pausing = when (type) {
                TimerType.ADDTIME -> addTimerStatus == AddTimerStatus.RUNNING
                TimerType.COUNTDOWN -> countdownStatus == CountdownTimerStatus.RUNNING || countdownStatus == CountdownTimerStatus.BREAKING
            }
            // Both timer types share request code 111, and FLAG_UPDATE_CURRENT replaces the extras
            // of the existing PendingIntent, so the button carries the extras from the latest
            // call.
            addAction(
                0,
                getString(if (pausing) R.string.tool_timer_button_pause else R.string.tool_timer_button_resume),
                PendingIntent.getForegroundService(
                    this@TimerService,
                    111,
                    Intent(this@TimerService, TimerService::class.java).apply {
                        putExtra("timer_type", type.name)
                        putExtra("pausing", pausing)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // The channel id and name are the localized tool_timer string; the channel is silent, has
        // no badge and does not vibrate, and creating an existing channel again does not reset
        // these settings.
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW).run {
            setShowBadge(false)
            setSound(null, null)
            enableVibration(false)
            ContextCompat.getSystemService(this@TimerService, NotificationManager::class.java)
                ?.createNotificationChannel(this)
        }
        // On Android 10 (Q) and above the notification goes through startInForeground; below that
        // it is passed directly to startForeground with id 999.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startInForeground(this@TimerService, builder.build())
        } else {
            startForeground(
                999, builder.build()
            )
        }
    }
}
