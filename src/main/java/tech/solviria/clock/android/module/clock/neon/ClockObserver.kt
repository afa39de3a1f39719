/*
 * Routes one observed value to one of three view updates, chosen by the type fixed at
 * construction: 0 swaps the neon artwork for a style name, 1 plays a scripted left-to-right swipe,
 * and any other type updates the paid-clock hint. Both the observed value and the constructor's
 * data are cast with as, so each observer must get the matching view, value type and Context or
 * ClockFragment, or onChanged throws ClassCastException.
 */
package tech.solviria.clock.android.module.clock.neon

import app.clock.grow.SelectClickListener
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.NeonClockLayoutBinding
import app.clock.ui.BaseClockView2
import app.clock.ui.ClipBoundsUpdater
import app.clock.ui.ClockSwipeLayout
import app.clock.ui.GestureAnimationListener
import app.clock.ui.GestureParams
import com.bumptech.glide.c_2
import res.ResourceUtils
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.models.Price
import tech.solviria.clock.android.module.clock.ClockPaidHintView
import tech.solviria.clock.android.module.clock.UIGestureParam
import tech.solviria.clock.android.module.main.ClockFragment
import tech.solviria.mdclock_android.R

/**
 * onChanged's parameter shadows the constructor's data, so inside onChanged the extra Context or
 * ClockFragment is reached only as this.data.
 */
class ClockObserver(val type: Int, val view: View, val data: Any?) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val bizName = data as String
                val imageView = view as NeonClockView
                val context = this.data as Context
                // An unknown name still yields NeonMeta.DEFAULT, so this branch always has an
                // entry to render.
                val meta = NeonMetaLookup.findByBizName(bizName)
                val image = c_2.n(meta, context)
                val container = (imageView.binding.clockLayout as NeonClockLayoutBinding).container
                // Clearing first means repeated style changes replace the artwork instead of
                // stacking children.
                container.removeAllViews()
                container.addView(image, ViewGroup.LayoutParams(-2, -2))
                imageView.updateLights(imageView.lightsOn, false)
            }
            1 -> {
                val hasChanged = data as Boolean
                val fragment = this.data as ClockFragment
                // A false value, or a view that is not a ClockSwipeLayout, makes this branch do
                // nothing; as? avoids an exception there.
                if (hasChanged) (view as? ClockSwipeLayout)?.let {
                    // The swipe plays only on the layout whose shown clock has the fragment's
                    // clock type; observers on layouts showing another type stay still.
                    if (fragment.clockType == it.clockView.clockView.getClockConfig().type) {
                        Log.d("TIMEPIECE", "fakeSlideNextTheme")

                        // The gesture is opened in state BEGAN with LEFT_RIGHT orientation before
                        // the clip is reset and the animator starts.
                        it.handleGesture(
                            GestureParams().apply {
                                setState(UIGestureParam.State.BEGAN)
                                orientation = UIGestureParam.Orientation.LEFT_RIGHT
                            }
                        )
                        // Resetting the clip to the full width makes the animation start from the
                        // whole span, whatever clip an earlier gesture left.
                        it.clipRect.left = 0
                        it.clipRect.right = it.width

                        // Runs from the width down to 0 over 400 ms, e.g. 1080 to 0 on a
                        // 1080-pixel layout, feeding each frame to ClipBoundsUpdater; the running
                        // animator is then kept in clipAnimator.
                        ValueAnimator.ofFloat(it.width.toFloat(), 0f).apply {
                            addUpdateListener(ClipBoundsUpdater(it, 2))
                            duration = 400L
                            addListener(GestureAnimationListener(it, 1))
                            start()
                        }.also { animator ->
                            it.clipAnimator = animator
                        }
                    }
                }
            }
            else -> {
                val isPro = data as Boolean
                val view = view as BaseClockView2
                val context = this.data as Context
                // Only PRO_EXCLUSIVE clocks are touched, and a clock without a paidHintView child
                // is skipped by the nullable lookup.
                if (view.getClockConfig().price == Price.PRO_EXCLUSIVE) {
                    view.findViewById<ClockPaidHintView?>(R.id.paidHintView)?.let {
                        // GONE for pro, VISIBLE otherwise; the text and listener below are set in
                        // both cases.
                        it.setVisibility(if (isPro) View.GONE else View.VISIBLE)
                        val string = ResourceUtils.getString(R.string.experience_clock_hint)
                        // Any type not listed here falls back to the flip clock name.
                        val paidClockName = when (view.getClockConfig().type) {
                            ClockType.DIGITAL_FRAME -> ResourceUtils.getString(R.string.clock_name_digital_frame)
                            ClockType.DIGITAL -> ResourceUtils.getString(R.string.clock_name_digital)
                            ClockType.CARTOON -> ResourceUtils.getString(R.string.clock_name_cartoon)
                            ClockType.BIT8 -> ResourceUtils.getString(R.string.clock_name_8bit)
                            ClockType.GROW -> ResourceUtils.getString(R.string.clock_name_grow)
                            ClockType.NEON -> ResourceUtils.getString(R.string.clock_name_neon)
                            ClockType.SLIM -> ResourceUtils.getString(R.string.clock_name_slim)
                            ClockType.AIRPLANE -> ResourceUtils.getString(R.string.clock_name_airplane_window)
                            ClockType.BELROREX -> ResourceUtils.getString(R.string.clock_name_belrorex)
                            ClockType.SCIFI -> ResourceUtils.getString(R.string.clock_name_scifi)
                            ClockType.BRISAFEN -> ResourceUtils.getString(R.string.clock_name_brisafen)
                            ClockType.NIXIE -> ResourceUtils.getString(R.string.clock_name_nixie)
                            ClockType.RENMEREL -> ResourceUtils.getString(R.string.clock_name_renmerel)
                            ClockType.NEUMORPHISM -> ResourceUtils.getString(R.string.clock_name_neumorphism)
                            ClockType.SCREENSAVER -> ResourceUtils.getString(R.string.clock_name_screensaver)
                            ClockType.ANALOG_WATCH -> ResourceUtils.getString(R.string.clock_name_watch_wood)
                            ClockType.COLORFUL_WATCH -> ResourceUtils.getString(R.string.clock_name_watch_red_blue)
                            ClockType.PIXEL_WATCH -> ResourceUtils.getString(R.string.clock_name_pixel_watch)
                            else -> ResourceUtils.getString(R.string.clock_name_flip)
                        }
                        // String.format inserts the chosen name into the experience_clock_hint
                        // template, e.g. clock_name_neon for a NEON clock.
                        val hint = String.format(string, paidClockName)
                        val onClickListener = SelectClickListener(view, 9, context)
                        it.setHint(hint, onClickListener)
                    }
                }
            }
        }
    }
}
