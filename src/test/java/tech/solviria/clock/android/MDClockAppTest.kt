/*
 * Checks, through the application Robolectric builds from the manifest, that starting MDClockApp
 * puts the same object in MDClockApp.instance and AppGlobals.appContext, loads a sound for every
 * clock type except the screensaver, and points WorkManager's default process at the app's
 * ":remote" process.
 */
package tech.solviria.clock.android

import app.clock.engine.SoundPlayer
import app.font.AppGlobals
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.solviria.clock.android.models.ClockType

@RunWith(RobolectricTestRunner::class)
class MDClockAppTest {
    @Test
    fun startSetsTheGlobalContextTheSoundsAndWorkManagersProcess() {
        val app = ApplicationProvider.getApplicationContext<MDClockApp>()
        assertSame(app, MDClockApp.instance)
        assertSame(app, AppGlobals.appContext)
        assertTrue(SoundPlayer.soundIds.keys.containsAll(ClockType.entries - ClockType.SCREENSAVER))
        assertEquals("tech.solviria.mdclock_android:remote", app.workManagerConfiguration.defaultProcessName)
    }
}
