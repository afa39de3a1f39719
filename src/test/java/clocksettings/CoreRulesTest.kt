/*
 * Checks, under Robolectric, the 12- and 24-hour display rules, the AM/PM text and the weekday
 * index. It also checks theme lookup by name, which faces are free, and how the lock screen's
 * stored clock follows the app's choice.
 */
package clocksettings

import app.clock.model.ClockItem
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.Price
import timeutil.CalendarUtils

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * Sets only the date, hour and minute; seconds and milliseconds keep the current time's
     * values, which none of the checks read.
     */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.DECEMBER, 13, hour, minute)
    }

    @Test
    fun hoursWrapAtNoonAndMidnightIn12HourMode() {
        // Midnight shows as 12 in 12-hour mode and as 0 in 24-hour mode; 13:05 shows as 1 or as
        // 13.
        assertEquals(12, CalendarUtils.displayHour(at(0, 30), false))
        assertEquals(0, CalendarUtils.displayHour(at(0, 30), true))
        assertEquals(1, CalendarUtils.displayHour(at(13, 5), false))
        assertEquals(13, CalendarUtils.displayHour(at(13, 5), true))
        assertEquals("AM", CalendarUtils.amPmText(at(0, 30)))
        // Noon already counts as PM.
        assertEquals("PM", CalendarUtils.amPmText(at(12, 0)))
        // The fixed day is a Sunday, so this asserts that Sunday maps to index 0.
        assertEquals(0, CalendarUtils.weekdayIndex(at(9, 0)))
    }

    @Test
    fun themesAreFoundByNameAndUnknownNamesFollowTheSystem() {
        assertEquals(ClockTheme.PURE_BLACK, ClockTheme.findByName("PURE_BLACK"))
        // An unknown name falls back to SYSTEM rather than throwing or giving null.
        assertEquals(ClockTheme.SYSTEM, ClockTheme.findByName("no such theme"))
    }

    @Test
    fun onlyTheDefaultFaceIsFree() {
        assertEquals(Price.FREE, ClockItem.flipClock.price)
        assertEquals(Price.PRO_EXCLUSIVE, ClockItem.neonClock.price)
    }

    @Test
    fun lockScreenFollowsTheAppsClockUntilToldOtherwise() {
        // While following is still on, a value written with mode false is the one that mode true
        // reads.
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, "neon", false)
        assertEquals("neon", ClockSettings.getStringPref(ClockSettings.lastSessionClock, true))

        ClockSettings.setStringPref(ClockSettings.lastSessionClock, "nixie")
        ClockSettings.setBooleanPref(ClockSettings.displayLockScreenFollowInAppSettings, false)
        // Once following is off, the two modes read apart: true gives the plain setStringPref
        // value, and false still gives the earlier mode-false value.
        assertEquals("nixie", ClockSettings.getStringPref(ClockSettings.lastSessionClock, true))
        assertEquals("neon", ClockSettings.getStringPref(ClockSettings.lastSessionClock, false))
    }
}
