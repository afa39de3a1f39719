/*
 * Supplies one value on demand, chosen by type. TYPE_GET_CURRENT_BRIGHTNESS_PERCENT gives the
 * system brightness, with param used as a Context. Any other type gives the
 * AirplaneSceneryViewModel of the view tree that param, an AirplaneClockWindow, belongs to.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

class AirplaneLazyProvider(
    private val type: Int,
    private val param: Any
) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        // For example, a stored setting of 51 gives 0.2.
        TYPE_GET_CURRENT_BRIGHTNESS_PERCENT -> {
            // System brightness scaled to 0..1, with half brightness when it reads zero
            (Settings.System.getInt(
                (param as Context).contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ).toFloat() / 255f)
                .takeIf { it != 0f } ?: 0.5f
        }

        else -> {
            // ViewModelProvider returns the same instance for the same store and class, so
            // repeated calls share one view model.
            ViewModelProvider(
                (param as AirplaneClockWindow).findViewTreeViewModelStoreOwner()!!
            ).get(AirplaneSceneryViewModel::class)
        }
    }

    companion object {
        const val TYPE_GET_CURRENT_BRIGHTNESS_PERCENT = 0x00
    }
}
