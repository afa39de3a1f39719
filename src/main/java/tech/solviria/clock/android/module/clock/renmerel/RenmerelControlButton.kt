/*
 * Builds a press-animated toggle button from an inflated layout of two images and two text views
 * held in binding. Touches on binding.c shrink and fade binding.d, then restore it on release. The
 * listener from setClickListener runs only for a release inside binding.c. applyTheme picks light
 * or dark drawables and text color and records isDark, which setOn then uses to pick the on or off
 * foreground. applyScale resizes the images and text by a scale factor.
 */
package tech.solviria.clock.android.module.clock.renmerel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import bindingutil.BindingViews
import com.google.firebase.messaging.u_2
import app.clock.model.ClockUiConfig
import dimens.dp
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

@SuppressLint("ClickableViewAccessibility")
class RenmerelControlButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    // c: controlBg, d: controlFg, e: controlLabel, i: controlLabelBg
    private val binding: u_2

    init {
        val inflated =
            LayoutInflater.from(context).inflate(R.layout.layout_renmerel_control, this, false)
        addView(inflated)

        fun requireChild(id: Int): View =
            BindingViews.findChildViewById(inflated, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflated.resources.getResourceName(id)
                )

        binding = u_2(
            requireChild(R.id.controlBg) as ImageView,
            requireChild(R.id.controlFg) as ImageView,
            requireChild(R.id.controlLabel) as TextView,
            requireChild(R.id.controlLabelBg) as TextView,
        )
        (binding.c as ImageView).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    (binding.d as ImageView).animate().alpha(0.6f).scaleX(0.9f).scaleY(0.9f)
                        .setDuration(100).start()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val action = {
                        (binding.d as ImageView).animate().alpha(1f).scaleX(1f).scaleY(1f)
                            .setDuration(100).start()
                    }
                    // On release, the restore waits 100 ms so the 100 ms press animation can
                    // finish and is seen even on a quick tap. On cancel it restores at once.
                    if (event.action == MotionEvent.ACTION_UP) {
                        (binding.c as ImageView).postDelayed(100) { action.invoke() }
                    } else {
                        action.invoke()
                    }
                    // event.x and event.y are relative to binding.c, so this checks that the
                    // finger lifted inside it. A cancel, or a release outside, never calls the
                    // listener.
                    if (event.action == MotionEvent.ACTION_UP && event.x in 0f..(binding.c as ImageView).width.toFloat() && event.y in 0f..(binding.c as ImageView).height.toFloat()) {
                        clickListener?.invoke()
                    }
                    true
                }

                else -> true
            }
        }
    }

    /**
     * Declared after init, but it is only read from touch events, which arrive after construction.
     */
    private var clickListener: (() -> Unit)? = null
    /**
     * Stays light until applyTheme runs.
     */
    private var isDark: Boolean = false
    private var on = false

    fun setText(text: String) {
        (binding.e as TextView).text = text
        (binding.i as TextView).text = text
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Always resets binding.d to the off foreground, so an on state must be applied again with
     * setOn after this call.
     */
    fun applyTheme(uiConfig: ClockUiConfig) {
        val isDark = uiConfig.resolve().theme == ClockTheme.DARK
        this.isDark = isDark

        (binding.c as ImageView).setImageResource(
            if (isDark) R.drawable.img_renmerel_control_bg_dark else R.drawable.img_renmerel_control_bg_light
        )

        (binding.d as ImageView).setImageResource(
            if (isDark) R.drawable.img_renmerel_control_fg_off_dark else R.drawable.img_renmerel_control_fg_off_light
        )

        // binding.e always gets the theme color. binding.i keeps the color from its layout and is
        // only hidden in the dark theme.
        val textColor = if (isDark) 0xFF8C8C8C.toInt() else 0xFF787060.toInt()
        (binding.e as TextView).setTextColor(textColor)
        (binding.i as TextView).apply {
            visibility = if (isDark) GONE else VISIBLE
        }
    }

    fun setOn(on: Boolean) {
        this.on = on
        if (on) {
            (binding.d as ImageView).setImageResource(
                if (isDark) R.drawable.img_renmerel_control_fg_on_dark else R.drawable.img_renmerel_control_fg_on_light
            )
        } else {
            (binding.d as ImageView).setImageResource(
                if (isDark) R.drawable.img_renmerel_control_fg_off_dark else R.drawable.img_renmerel_control_fg_off_light
            )
        }
    }

    /**
     * Sizes come from fixed dp values. At scale 1.5, binding.c becomes 66 dp square, binding.d
     * becomes 81 by 132 dp, and both texts become 15 dp. Rounding is applied to the products after
     * dp conversion.
     */
    fun applyScale(scale: Float) {
        val normalSizeDp = 44
        val frameSizeWDp = 54
        val frameSizeHDp = 88
        val normalTextSize = 10f

        (binding.c as ImageView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = MathUtils.roundToInt(normalSizeDp.dp * scale)
            height = MathUtils.roundToInt(normalSizeDp.dp * scale)
        }
        (binding.d as ImageView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = MathUtils.roundToInt(frameSizeWDp.dp * scale)
            height = MathUtils.roundToInt(frameSizeHDp.dp * scale)
        }
        (binding.i as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize * scale)
        (binding.e as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize * scale)
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
