/*
 * An abstract FrameLayout clock host that redraws from three battery LiveData values and reapplies
 * its config. Setting uiConfig calls applyConfig through onConfigChanged. While the view is
 * attached, observers on battery level, charging and power-save mode each call notifyClockValues.
 * That method reads all three values and passes them to updateClock. Because every observer
 * rereads all three values, it does not matter which observer is tied to which value.
 */
package app.clock.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.utils.BatteryState

abstract class BaseClockLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), ClockUiHost {

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            onConfigChanged()
        }

    val scaleObserver = ConfigObserver(this, 0)
    val firstFlagObserver = ConfigObserver(this, 1)
    val secondFlagObserver = ConfigObserver(this, 2)

    override fun onConfigChanged() { applyConfig(uiConfig) }

    abstract fun updateClock(scale: Float, firstFlag: Boolean, secondFlag: Boolean)

    abstract fun applyConfig(config: ClockUiConfig)

    fun notifyClockValues() {
        // No update happens until all three values are non-null. The level feeds scale, charging
        // feeds firstFlag and power-save mode feeds secondFlag.
        val scale = BatteryState.batteryLevel.value ?: return
        val firstFlag = BatteryState.charging.value ?: return
        val secondFlag = BatteryState.powerSaveMode.value ?: return
        updateClock(scale, firstFlag, secondFlag)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pushes the current values at once. observeForever also delivers any value already set,
        // so updateClock can run again right after.
        notifyClockValues()
        BatteryState.batteryLevel.observeForever(scaleObserver)
        BatteryState.powerSaveMode.observeForever(firstFlagObserver)
        BatteryState.charging.observeForever(secondFlagObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The LiveData objects are static, so these removals are what stop them from holding and
        // updating this view after it is detached.
        BatteryState.batteryLevel.removeObserver(scaleObserver)
        BatteryState.powerSaveMode.removeObserver(firstFlagObserver)
        BatteryState.charging.removeObserver(secondFlagObserver)
    }
}
