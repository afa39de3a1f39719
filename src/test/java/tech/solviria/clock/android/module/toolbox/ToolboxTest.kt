/*
 * Tests the toolbox screen ToolboxUI together with its TimerService under Robolectric: the
 * count-up timer, the countdown with its break and rounds, the foreground notification's action,
 * the Compose duration pickers and the finish sheet's share. Before each test the preferences and
 * the shared ToolboxViewModel.instance are reset, and a real TimerService is built whose binder
 * Robolectric hands back when the activity binds. Buttons are pressed through ToolboxUiAction with
 * a number, whose effect the assertions after each call show, and Compose content is read by
 * walking the semantics tree of every window. The count-up timer is waited on with Thread.sleep,
 * while the countdown and the Compose frames move with the main looper's clock.
 */
package tech.solviria.clock.android.module.toolbox

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.os.Vibrator
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import clocksettings.ClockSettings
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: ServiceController<TimerService>

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        // The view model is one shared instance that outlives each test, so its tab and pending
        // value are put back by hand.
        ToolboxViewModel.instance.timerType.value = TimerType.ADDTIME
        ToolboxViewModel.instance.pendingValue.value = null
        // The service ToolboxUI binds is this process's own TimerService, as on a device.
        service = Robolectric.buildService(TimerService::class.java).create()
        // Makes bindService for TimerService deliver this service's binder, so the activity talks
        // to the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TimerService::class.java), service.get().onBind(null))
    }

    private fun start(): ToolboxUI {
        val ui = Robolectric.buildActivity(ToolboxUI::class.java).setup().get()
        // One second of looper time lets the binding callback and the first posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return ui
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // Every window's Compose root (the finish sheet has its own window).
    private fun roots(): List<ViewRootForTest> {
        // Every Compose view in every window, nested ones included, found by a depth-first walk.
        val out = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { find(it) }
        return out
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Parents come before their children, so texts() lists on-screen texts in tree order.
        fun walk(node: SemanticsNode) { out += node; node.children.forEach { walk(it) } }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * Nodes without text are skipped; a node with several text parts gives them joined by spaces.
     */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    // Robolectric draws no frames, and Compose lays out (and so composes BoxWithConstraints
    // content such as the picker) when drawing; each 50 ms frame asks for that layout instead.
    @OptIn(ExperimentalComposeUiApi::class)
    private fun frames(ms: Long) = repeat((ms / 50).toInt()) { idle(50); roots().forEach { it.measureAndLayoutForTest() } }

    @Test
    fun opensOnTheCountUpTimerBoundToTheService() {
        val ui = start()
        // assertSame: the bound service is the very instance built in @Before, and the view model
        // is registered as its callback.
        assertSame(service.get(), ui.timerService)
        assertSame(ui.viewModel, ui.timerService!!.callback)
        assertEquals(TimerType.ADDTIME, ui.viewModel.currentTimerType())
        // The service is also started, not only bound.
        assertEquals(TimerService::class.java.name, shadowOf(ui).nextStartedService.component!!.className)
        // The count-up tab: type tabs, the count at zero and its start button.
        assertEquals(listOf("ADDTIME", "COUNTDOWN", "00:00", "Start"), texts())
    }

    @Test
    fun stoppingTheToolboxUnbindsItsServiceAndStartingBindsItAgain() {
        val controller = Robolectric.buildActivity(ToolboxUI::class.java).setup()
        // The same connection object is expected in both the unbind and the later bind.
        val connection = controller.get().serviceConnection
        controller.pause().stop()
        assertEquals(listOf(connection), shadowOf(app).unboundServiceConnections)
        controller.start()
        assertEquals(listOf(connection), shadowOf(app).boundServiceConnections)
    }

    @Test
    fun countUpStartPauseStopDriveTheService() {
        val ui = start()
        val timer = ui.timerService!!
        // Action 1 starts the count-up, as the assertions after it check.
        ToolboxUiAction(ui, 1).invoke()
        assertEquals(AddTimerStatus.RUNNING, ui.viewModel.addTimerStatus.value)
        assertTrue(shadowOf(timer).lastForegroundNotification != null)
        // The count-up follows the wall clock, not the looper, so the test sleeps; 350 ms asleep
        // must give at least 100 ms counted.
        Thread.sleep(350)
        ToolboxUiAction(ui, 2).invoke()
        assertEquals(AddTimerStatus.PAUSED, ui.viewModel.addTimerStatus.value)
        val counted = timer.addTimeMillis
        assertTrue(counted >= 100)
        Thread.sleep(250)
        // 250 ms more of sleep while paused leaves the count unchanged.
        assertEquals(counted, timer.addTimeMillis)

        // Action 3 stops the count-up; the idle runs the posted finish, so the count resets to 0
        // and the finish flag is set.
        ToolboxUiAction(ui, 3).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddTimerStatus.IDLE, timer.addTimerStatus)
        assertEquals(0L, timer.addTimeMillis)
        assertTrue(ui.viewModel.addFinished.value)
        // The finish sheet gets the statistics of the run that was stopped.
        assertEquals(counted, (ui.viewModel.pendingValue.value as TimerStatisticInfo).durationMillis)
        // Stopping also takes the service out of the foreground.
        assertTrue(shadowOf(timer).isForegroundStopped)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text metrics
    fun countdownStartsWithTheLastPickedDuration() {
        // The toolbox opens on the tab last shown in this process: here the countdown, so its picker is laid out from the start.
        ToolboxViewModel.instance.timerType.value = TimerType.COUNTDOWN
        val ui = start()
        // Switches to the countdown tab, then time and frames let the picker be laid out.
        TimerTypeChangeAction(true, ui.viewModel).invoke(TimerType.COUNTDOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frames(1000)
        // On a small phone the picker's seconds label stays on one line, as high as the minutes label.
        assertEquals(withText(app.getString(R.string.time_units_min)).boundsInRoot.height,
            withText(app.getString(R.string.time_units_second)).boundsInRoot.height, 0f)
        // The countdown picker hands its pick to this callback, which remembers it.
        tech.solviria.clock.android.module.onboarding.onCountdownDurationChanged(45_000L)
        assertEquals(45_000L, ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration))

        // Action 4 starts the countdown from the stored 45 s; action 6 stops it back to idle.
        ToolboxUiAction(ui, 4).invoke()
        assertEquals(CountdownTimerStatus.RUNNING, ui.viewModel.currentCountdownTimerStatus())
        assertEquals(45_000L, ui.timerService!!.durationMillis)
        assertEquals(45_000L, ui.viewModel.countdownRemainingMillis.longValue)
        ToolboxUiAction(ui, 6).invoke()
        assertEquals(CountdownTimerStatus.IDLE, ui.viewModel.currentCountdownTimerStatus())
    }

    @Test
    fun notificationActionPausesAndItsTapOpensTheToolbox() {
        val ui = start()
        ToolboxUiAction(ui, 1).invoke()
        Thread.sleep(350) // the first tick shows the running timer's pause button
        val notification = shadowOf(ui.timerService!!).lastForegroundNotification
        // Tapping the notification opens ToolboxUI.
        assertEquals(ToolboxUI::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        val action = notification.actions.single()
        assertEquals(app.getString(tech.solviria.mdclock_android.R.string.tool_timer_button_pause), action.title.toString())
        // send() only records the intent on the application's shadow, so the test delivers it to
        // the service itself through startCommand.
        action.actionIntent.send()
        val sent: Intent = shadowOf(app).allStartedServices.last()
        service.withIntent(sent).startCommand(0, 1)
        assertEquals(AddTimerStatus.PAUSED, ui.viewModel.addTimerStatus.value)
        // The notification now offers resume.
        val resume = shadowOf(ui.timerService!!).lastForegroundNotification.actions.single()
        assertEquals(app.getString(tech.solviria.mdclock_android.R.string.tool_timer_button_resume), resume.title.toString())
        ToolboxUiAction(ui, 3).invoke()
        // Stopping clears the service's count-up timer.
        assertNull(ui.timerService!!.addTimer)
    }

    // The wheels (minutes, seconds) and the number each one shows in the highlight at its middle.
    private fun wheels() = nodes().filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }

    /**
     * For each wheel, the row whose centre is within 1 px of the wheel's centre and that has a
     * non-zero width; single() fails if no row matches or if two do.
     */
    private fun shown() = wheels().map { wheel ->
        val middle = wheel.boundsInRoot.center.y
        wheel.children.single { it.boundsInRoot.width > 0f && Math.abs(it.boundsInRoot.center.y - middle) < 1f }
            .config[SemanticsProperties.Text].joinToString()
    }

    /**
     * One second of frames after the click lets the change be composed and laid out.
     */
    private fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!(); frames(1000) }

    /**
     * Exact match on the joined text; first() throws if no node has it.
     */
    private fun withText(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

    private fun pick(minutes: Int, seconds: Int) {
        // The first two wheels in tree order are the countdown's minutes and seconds.
        val (m, s) = wheels()
        m.config[SemanticsActions.ScrollToIndex].action!!(minutes)
        s.config[SemanticsActions.ScrollToIndex].action!!(seconds)
        // 1.5 s of frames lets both wheels scroll and settle before anything is read.
        frames(1500)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun durationPickerSettlesOnAtLeastThirtySeconds() {
        // 25 minutes and a 5-minute break, so the wheels start at 25 and 0.
        ClockSettings.setLongPref(ClockSettings.toolsCountdownLastDuration, 25 * 60_000L)
        ClockSettings.setLongPref(ClockSettings.toolsCountdownBreakDuration, 5 * 60_000L)
        val ui = start()
        TimerTypeChangeAction(true, ui.viewModel).invoke(TimerType.COUNTDOWN)
        frames(1000)
        assertEquals(listOf("25", "0"), shown())
        pick(1, 15)
        // 1 minute 15 seconds is 75 s, saved as 75,000 ms.
        assertEquals(75_000L, ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration))
        assertEquals(listOf("1", "15"), shown())
        // Pick 0:10: it settles on 0:30, the shortest countdown.
        pick(0, 10)
        assertEquals(30_000L, ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration))
        assertEquals(listOf("0", "30"), shown())

        // The repeat settings' interval picker (under the countdown's) shows the stored 5 min break.
        val repeat = withText(app.getString(R.string.tool_timer_button_repeat)).boundsInRoot
        // The first clickable node below the repeat label whose horizontal span holds the label's
        // centre opens the repeat settings.
        click(nodes().first { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top >= repeat.bottom &&
            repeat.center.x in it.boundsInRoot.left..it.boundsInRoot.right })
        click(withText("5 ${app.getString(R.string.time_units_min)} 0 ${app.getString(R.string.time_units_second)}"))
        // Four wheels now: the countdown's pair first, then the interval's.
        assertEquals(listOf("0", "30", "5", "0"), shown())
    }

    @Test
    fun countdownEndsIntoTheBreakWithTheAlarmThenStartsTheNextRound() {
        // A 45 s round and a 60 s break.
        ClockSettings.setLongPref(ClockSettings.toolsCountdownLastDuration, 45_000L)
        ClockSettings.setLongPref(ClockSettings.toolsCountdownBreakDuration, 60_000L)
        val ui = start()
        val timer = ui.timerService!!
        ToolboxUiAction(ui, 4).invoke()
        // 46 s of looper time carries the 45 s countdown past its end into the break.
        idle(46_000)
        assertEquals(CountdownTimerStatus.BREAKING, ui.viewModel.currentCountdownTimerStatus())
        assertEquals(60_000L, ui.viewModel.lastMillis.longValue)
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.timer_marimba_long))
        // The vibrator ran once for 1000 ms when the round ended.
        assertEquals(1000L, shadowOf(timer.getSystemService(Vibrator::class.java)).milliseconds)
        // 61 s more ends the 60 s break; the next round begins, and the count of rounds becomes 2.
        idle(61_000)
        assertEquals(CountdownTimerStatus.RUNNING, ui.viewModel.currentCountdownTimerStatus())
        assertEquals(2, ui.viewModel.lastCount.intValue)
        ToolboxUiAction(ui, 6).invoke()
    }

    @Test
    fun stopShowsTheFinishSheetWhoseShareSavesAScannedImage() {
        val ui = start()
        ToolboxUiAction(ui, 1).invoke()
        Thread.sleep(250)
        ToolboxUiAction(ui, 3).invoke()
        frames(500)
        // Sleep and frames are split so that the wall-clock delay passes before the looper runs
        // on.
        Thread.sleep(800) // the sheet's intro waits 500 ms by the wall clock (delay off the frame clock)
        frames(500)
        val info = ui.viewModel.pendingValue.value as TimerStatisticInfo
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.timer_finished))
        // The sheet shows its title and the stopped run's duration, formatted by formatTime.
        assertTrue(texts().containsAll(listOf(app.getString(R.string.tool_timer_done_title), formatTime(false, info.durationMillis))))
        val share = app.getString(R.string.tool_timer_summary)
        // The share button is the node whose joined text matches the summary string; its click
        // action is run directly.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == share }.config[SemanticsActions.OnClick].action!!()
        // Waits up to 50 rounds of 100 ms asleep plus 100 ms of looper time for the media scanner
        // to record a path.
        repeat(50) { if (ShadowMediaScannerConnection.getSavedPaths().isEmpty()) { Thread.sleep(100); idle(100) } }
        // Exactly one file was scanned, and it is not empty.
        assertTrue(File(ShadowMediaScannerConnection.getSavedPaths().single()).length() > 0)
    }
}
