package tech.solviria.clock.android.module.toolbox

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import clocksettings.ClockSettings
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

@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: ServiceController<TimerService>

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        ToolboxViewModel.instance.timerType.value = TimerType.ADDTIME
        // The service ToolboxUI binds is this process's own TimerService, as on a device.
        service = Robolectric.buildService(TimerService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TimerService::class.java), service.get().onBind(null))
    }

    private fun start(): ToolboxUI {
        val ui = Robolectric.buildActivity(ToolboxUI::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return ui
    }

    private fun texts(ui: ToolboxUI): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString(" ") }
            node.children.forEach { walk(it) }
        }
        fun find(view: View) {
            (view as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.let { walk(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(ui.window.decorView)
        return out
    }

    @Test
    fun opensOnTheCountUpTimerBoundToTheService() {
        val ui = start()
        assertSame(service.get(), ui.timerService)
        assertSame(ui.viewModel, ui.timerService!!.callback)
        assertEquals(TimerType.ADDTIME, ui.viewModel.currentTimerType())
        assertEquals(TimerService::class.java.name, shadowOf(ui).nextStartedService.component!!.className)
        // The count-up tab: type tabs, the count at zero and its start button.
        assertEquals(listOf("ADDTIME", "COUNTDOWN", "00:00", "Start"), texts(ui))
    }

    @Test
    fun countUpStartPauseStopDriveTheService() {
        val ui = start()
        val timer = ui.timerService!!
        ToolboxUiAction(ui, 1).invoke()
        assertEquals(AddTimerStatus.RUNNING, ui.viewModel.addTimerStatus.value)
        assertTrue(shadowOf(timer).lastForegroundNotification != null)
        Thread.sleep(350)
        ToolboxUiAction(ui, 2).invoke()
        assertEquals(AddTimerStatus.PAUSED, ui.viewModel.addTimerStatus.value)
        val counted = timer.addTimeMillis
        assertTrue(counted >= 100)
        Thread.sleep(250)
        assertEquals(counted, timer.addTimeMillis)

        ToolboxUiAction(ui, 3).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddTimerStatus.IDLE, timer.addTimerStatus)
        assertEquals(0L, timer.addTimeMillis)
        assertTrue(ui.viewModel.addFinished.value)
        // The finish sheet gets the statistics of the run that was stopped.
        assertEquals(counted, (ui.viewModel.pendingValue.value as TimerStatisticInfo).durationMillis)
        assertTrue(shadowOf(timer).isForegroundStopped)
    }

    @Test
    fun countdownStartsWithTheLastPickedDuration() {
        val ui = start()
        TimerTypeChangeAction(true, ui.viewModel).invoke(TimerType.COUNTDOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The countdown picker hands its pick to this callback, which remembers it.
        tech.solviria.clock.android.module.onboarding.onCountdownDurationChanged(45_000L)
        assertEquals(45_000L, ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration))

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
        assertEquals(ToolboxUI::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        val action = notification.actions.single()
        assertEquals(app.getString(tech.solviria.mdclock_android.R.string.tool_timer_button_pause), action.title.toString())
        action.actionIntent.send()
        val sent: Intent = shadowOf(app).allStartedServices.last()
        service.withIntent(sent).startCommand(0, 1)
        assertEquals(AddTimerStatus.PAUSED, ui.viewModel.addTimerStatus.value)
        // The notification now offers resume.
        val resume = shadowOf(ui.timerService!!).lastForegroundNotification.actions.single()
        assertEquals(app.getString(tech.solviria.mdclock_android.R.string.tool_timer_button_resume), resume.title.toString())
        ToolboxUiAction(ui, 3).invoke()
        assertNull(ui.timerService!!.addTimer)
    }
}
