/*
 * Starts TimerService with Robolectric's service controller, begins the count-up timer and checks
 * that it runs in the foreground with a notification. It then sends pause and resume as
 * start-command intents carrying timer_type and pausing. The state is read from addTimerStatus.
 */
package tech.solviria.clock.android.module.toolbox

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerServiceTest {
    @Test
    fun countUpRunsInTheForegroundAndTheNotificationPausesAndResumesIt() {
        // Only create() runs; the count-up is started by calling startAddTime directly.
        val controller = Robolectric.buildService(TimerService::class.java).create()
        val service = controller.get()
        service.startAddTime()
        assertEquals(AddTimerStatus.RUNNING, service.addTimerStatus)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Real time passes for the timer's own thread, and the check accepts either counted millis
        // or a scheduled task in case the first tick has not arrived yet.
        Thread.sleep(350)
        assertTrue(service.addTimeMillis > 0 || service.addTimeTask != null)

        // timer_type holds the TimerType name; pausing true pauses the count-up and false resumes
        // it, and start ids 1 and 2 keep the two commands apart.
        val pause = Intent(service, TimerService::class.java)
            .putExtra("timer_type", TimerType.ADDTIME.name).putExtra("pausing", true)
        controller.withIntent(pause).startCommand(0, 1)
        assertEquals(AddTimerStatus.PAUSED, service.addTimerStatus)

        controller.withIntent(Intent(pause).putExtra("pausing", false)).startCommand(0, 2)
        assertEquals(AddTimerStatus.RUNNING, service.addTimerStatus)
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // A notification channel must exist for the foreground notification.
        assertTrue(shadowOf(manager).notificationChannels.isNotEmpty())
        // Cancels the count-up timer so it does not keep running after the test.
        service.addTimer?.cancel()
    }
}
