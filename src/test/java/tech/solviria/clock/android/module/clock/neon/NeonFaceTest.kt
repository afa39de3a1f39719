package tech.solviria.clock.android.module.clock.neon

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import clocksettings.ClockSettings
import com.bumptech.glide.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.solviria.clock.android.module.clock.neon.components.NeonBaoziView
import tech.solviria.clock.android.module.clock.neon.components.NeonCocktailView

@RunWith(RobolectricTestRunner::class)
class NeonFaceTest {
    @Test
    fun neonSelectionIsSavedAndReadBack() {
        ClockSettings.setStringPrefWithMode(ClockSettings.neonType, NeonMeta.BURGER.bizName, false)
        assertEquals(NeonMeta.BURGER, NeonMeta.findByBizName(ClockSettings.getStringPref(ClockSettings.neonType, false)))
        assertEquals(NeonMeta.DEFAULT, NeonMeta.findByBizName("no-such-food"))
    }

    @Test
    fun eachNeonTypeBuildsItsLitFoodObject() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val baozi = c_2.n(NeonMeta.BAOBAO, context)
        assertTrue(baozi is NeonBaoziView)
        assertTrue(c_2.n(NeonMeta.MARGARITA, context) is NeonCocktailView)
        // Built lit: every part starts at full progress, read through the styleable-inflated views.
        assertEquals(1f, (baozi as NeonBaoziView).binding.baozi.progress, 0f)
    }
}
