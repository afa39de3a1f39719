/*
 * A framed button that centers a fixed-size icon and colors the icon and its background from the
 * clock style and theme. Setting uiConfig, setting iconColorFilter or calling setIcon re-runs
 * applyTheme, so the tint follows the latest of these. The constructor also runs applyTheme once.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.clock.model.ClockUiConfig
import graphics.TintUtils
import util.ViewUtils
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

open class MDButton : FrameLayout {

  /**
   * Assigning a new config re-runs applyTheme. The initial value does not go through the setter.
   */
  var uiConfig: ClockUiConfig = ClockUiConfig()
    set(value) {
      field = value
      applyTheme()
    }

  /**
   * When this is non-null, its result replaces the style and theme color for the icon. Setting it
   * back to null restores those colors.
   */
  var iconColorFilter: (() -> Int)? = null
    set(value) {
      field = value
      applyTheme()
    }

  /**
   * This is read only when imageView is built, so it must be declared above it. Later changes do
   * not resize the icon.
   */
  var iconSize: Int = ViewUtils.toPx(20)
  /**
   * The view is created and added as a centered child during property initialization, before the
   * constructor body calls applyTheme.
   */
  var imageView: AppCompatImageView = AppCompatImageView(context).apply {
    val params = FrameLayout.LayoutParams(iconSize, iconSize).apply {
      gravity = Gravity.CENTER
    }
    addView(this, params)
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    applyTheme()
  }

  // Tints the icon (custom filter first, else by style and theme) and picks the matching background.
  open fun applyTheme() {
    val iconColor = iconColorFilter?.invoke() ?: when (uiConfig.resolve().style) {
      ClockStyle.FLAT -> when (uiConfig.resolve().theme) {
        ClockTheme.PURE_BLACK, ClockTheme.DARK, ClockTheme.LIGHT,
        ClockTheme.CARTOON_BLACK, ClockTheme.CARTOON_BLUE, ClockTheme.CARTOON_GREEN,
        ClockTheme.FLUORESCENT_GREEN,
        ClockTheme.BELROREX_BLUE, ClockTheme.BELROREX_GREEN, ClockTheme.BELROREX_ORANGE,
        ClockTheme.ANALOG_CHINESE, ClockTheme.ANALOG_WOOD, ClockTheme.ANALOG_MARBLE,
        ClockTheme.COLORFUL_BLACK, ClockTheme.COLORFUL_RED_BLUE -> 0xFFFFFFFF.toInt()
        else -> 0xFFCBD5E1.toInt()
      }

      ClockStyle.PHYSICAL -> when (uiConfig.theme.fitSystem()) {
        ClockTheme.PURE_BLACK -> 0x19FFFFFF
        ClockTheme.DARK -> 0xFF55575A.toInt()

        else -> 0xFFCBD5E1.toInt()
      }
    }
    // This step is skipped while no icon is set, as in the constructor's first call.
    imageView.drawable?.let { TintUtils.tint(it, iconColor) }


    when (uiConfig.resolve().style) {
      ClockStyle.FLAT -> setBackgroundResource(R.drawable.bg_button_flat)
      // For PHYSICAL with any theme other than these three, the background keeps whatever it had
      // before.
      ClockStyle.PHYSICAL -> when (uiConfig.theme.fitSystem()) {
        ClockTheme.PURE_BLACK -> setBackgroundResource(R.drawable.bg_button_pure_black_p)
        ClockTheme.DARK -> setBackgroundResource(R.drawable.bg_button_dark_p)
        ClockTheme.LIGHT -> setBackgroundResource(R.drawable.bg_button_light_p)
        else -> Unit
      }
    }
  }

  /**
   * Re-applies the theme so the newly loaded drawable takes the current icon color.
   */
  fun setIcon(@DrawableRes iconResId: Int) {
    imageView.setImageResource(iconResId)
    applyTheme()
  }

}
