/*
 * Provides a tappable banner: it inflates AirplaneClockBinding, shows a hint text and a tinted
 * goPro image, and recolours itself whenever uiConfig is assigned. A light resolved theme gets the
 * dark banner drawable with white text. Any other theme gets the light drawable with dark text, so
 * the banner contrasts with the theme. setHint sets the text and makes the whole banner the tap
 * target.
 */
package tech.solviria.clock.android.module.clock

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import tech.solviria.mdclock_android.R
import viewbinding.AirplaneClockBinding

class ClockPaidHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), ClockUiHost {

    private val binding: AirplaneClockBinding =
        AirplaneClockBinding.inflate(LayoutInflater.from(context), this, true)

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    override fun applyTheme() {
        // isLight() is asked of the resolved theme, so the branch follows resolve() rather than
        // the raw config.
        val isLightTheme = uiConfig.resolve().theme.isLight()
        if (isLightTheme) {
            binding.root.setBackgroundResource(R.drawable.bg_unlock_banner_dark)
            binding.hintText.setTextColor(0xFFFFFFFF.toInt())
            binding.goPro.imageTintList = ColorStateList.valueOf(0xFF88909E.toInt())
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_unlock_banner_light)
            binding.hintText.setTextColor(0xFF333333.toInt())
            binding.goPro.imageTintList = ColorStateList.valueOf(0xFF848F9F.toInt())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Shows the banner's text; a tap on the banner runs the listener. */
    fun setHint(hint: String, listener: OnClickListener) {
        binding.hintText.text = hint
        // The listener goes on the root, so a tap anywhere on the banner runs it; each call
        // replaces the previous listener.
        binding.root.setOnClickListener(listener)
    }
}
