package faces

import app.clock.DigitalClockView
import app.clock.screensaver.ScreensaverView
import app.clock.screensaver.nextDirection
import app.clock.slim.SlimClockView
import clock.flip.ui.FlipClockView
import clock.view.NumberView
import clock.view.PixelClockView
import clockview.NixieClockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView
import tech.solviria.clock.android.module.clock.pixel.PixelClockUnitView
import tech.solviria.clock.android.module.clock.screensaver.HitDirection
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class FacesTest {
    @Test
    fun flipShowsHourMinuteSecondAndDate() {
        val face = showAt { FlipClockView(it) }
        fun digits(id: Int) = face.findViewById<FlipClockUnitView>(id)!!.binding.let {
            it.unitFirst.binding.baseNumberView.getNum() + it.unitSecond.binding.baseNumberView.getNum()
        }
        assertEquals("13", digits(R.id.unitHour))
        assertEquals("47", digits(R.id.unitMin))
        assertEquals("30", digits(R.id.unitSec))
        assertTrue(visibleTexts(face).contains("2024/03/05 Tue"))
    }

    @Test
    fun pixelShowsDigitsAndDate() {
        val face = showAt { PixelClockView(it) }
        fun digits(id: Int) = face.findViewById<PixelClockUnitView>(id)!!.let { "${it.tensView.num}${it.onesView.num}" }
        assertEquals("13", digits(R.id.unitHour))
        assertEquals("47", digits(R.id.unitMin))
        assertTrue(visibleTexts(face).containsAll(listOf("2024", "03", "05", "Tue")))
    }

    @Test
    fun slimShowsTimeAndDate() {
        val texts = visibleTexts(showAt { SlimClockView(it) })
        assertTrue(texts.containsAll(listOf("13", "47", "30", "03.05 TUESDAY")))
    }

    @Test
    fun nixieShowsDate() {
        val texts = visibleTexts(showAt { NixieClockView(it) })
        assertTrue(texts.contains("03 / 05   TUESDAY"))
    }

    @Test
    fun digitalShowsDateAndWeekday() {
        val texts = visibleTexts(showAt { DigitalClockView(it) })
        assertTrue(texts.containsAll(listOf("03.05", "Tue.")))
    }

    @Test
    fun screensaverShowsTimeAndBouncesOffTheWalls() {
        val face = showAt { ScreensaverView(it) }
        assertEquals("13:47 ", face.binding.tvTime.text.toString())
        assertEquals(HitDirection.TOP_RIGHT, HitDirection.LEFT_TOP.nextDirection())
        assertEquals(HitDirection.LEFT_TOP, HitDirection.BOTTOM_LEFT.nextDirection())
    }
}
