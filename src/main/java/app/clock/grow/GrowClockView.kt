/*
 * Builds the Grow clock face. It inflates one layout, wraps the child views it finds into a
 * binding, and sizes the logo, badge, top mask and digit units from a scale derived from the
 * screen. After that the base class drives it: applyTime redraws the hour and minute digit images,
 * AM/PM, seconds and date from the inherited calendar, and the flag and battery callbacks choose
 * which of those views show. registerSettings and unregisterSettings attach and detach the same
 * two observer instances held in fields, so they must be called in matched pairs.
 */
package app.clock.grow

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.clock.engine.TimeChange
import app.clock.grow.ClickAction as PromptClickListener
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import app.ui.FlashViews
import clocksettings.ClockSettings
import com.google.android.gms.internal.measurement.z5_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.grow.GrowBatteryView
import tech.solviria.clock.android.module.clock.grow.GrowClockUnitView
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.mdclock_android.R
import tech.solviria.mdclock_android.databinding.LayoutClockGrowBinding
import timeutil.CalendarUtils
import util.ViewUtils

class GrowClockView(context: Context) : BaseClockView2(context, null, 0) {

    var growMeta: GrowMeta? = null

    override val type: ClockType = ClockType.GROW

    internal val binding: LayoutClockGrowBinding

    /**
     * This is the screen width in dp divided by a reference width that depends on device class and
     * orientation. Every size set in init is multiplied by it.
     */
    override val clockScale: Float

    /**
     * These are kept as fields so unregisterSettings removes the very instances registerSettings
     * added. timeListener watches the badge type string and stateListener watches the
     * seconds-display flag.
     */
    private val timeListener: ClockUiObserver
    private val stateListener: ClockUiObserver

    override fun getClockConfig(): ClockItem = ClockItem.growClock

    init {
        // Looks up a required child view, failing the same way generated view bindings do
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added explicitly, so view is the
        // layout's own root rather than this container.
        val view = inflater.inflate(R.layout.layout_clock_grow, this, false)
        addView(view)
        val frameContainer = requireChild<View>(view, R.id.frameContainer)
        val growArrow = requireChild<AppCompatImageView>(frameContainer, R.id.growArrow)
        val growBadge = requireChild<AppCompatImageView>(frameContainer, R.id.growBadge)
        val growBattery = requireChild<GrowBatteryView>(frameContainer, R.id.growBattery)
        val growHourUnit = requireChild<GrowClockUnitView>(frameContainer, R.id.growHourUnit)
        val growLogo = requireChild<AppCompatImageView>(frameContainer, R.id.growLogo)
        val growMinuteUnit = requireChild<GrowClockUnitView>(frameContainer, R.id.growMinuteUnit)
        val ivGrowCardMask = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowCardMask)
        val ivGrowCardSecondMask = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowCardSecondMask)
        // These are presence-only checks: the views are not kept, but a layout lacking any of them
        // throws here.
        requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowCardSecondShadow)
        requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowCardShadow)
        val ivGrowContainerBottomMask = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowContainerBottomMask)
        val ivGrowContainerBottomShadow = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowContainerBottomShadow)
        val ivGrowContainerTopMask = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowContainerTopMask)
        val ivGrowContainerTopShadow = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowContainerTopShadow)
        val ivGrowDotBottomLeft = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowDotBottomLeft)
        val ivGrowDotBottomRight = requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowDotBottomRight)
        requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowDotLeft)
        requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowDotRight)
        requireChild<AppCompatImageView>(frameContainer, R.id.ivGrowNoise)
        val tvTimeAMPM = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeAMPM)
        val tvTimeAMPMDuplicate = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeAMPMDuplicate)
        val tvTimeDate = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeDate)
        val tvTimeDateDuplicate = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeDateDuplicate)
        val tvTimeSEC = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeSEC)
        val tvTimeSECDuplicate = requireChild<AppCompatTextView>(frameContainer, R.id.tvTimeSECDuplicate)
        // The frame container must be a ConstraintLayout, or this cast throws ClassCastException.
        val instance = FlashViews(
            frameContainer as ConstraintLayout,
            growArrow, growBadge, growBattery, growHourUnit, growLogo,
            growMinuteUnit, ivGrowCardMask, ivGrowCardSecondMask, ivGrowContainerBottomMask, ivGrowContainerBottomShadow,
            ivGrowContainerTopMask, ivGrowContainerTopShadow, ivGrowDotBottomLeft, ivGrowDotBottomRight, tvTimeAMPM,
            tvTimeAMPMDuplicate, tvTimeDate, tvTimeDateDuplicate, tvTimeSEC, tvTimeSECDuplicate
        )
        // Controls outside the frame container are also only checked for presence.
        requireChild<SettingButton>(view, R.id.settingButton)
        requireChild<ToolboxButton>(view, R.id.toolboxButton)
        requireChild<ToolboxFloatingCapsule>(view, R.id.toolboxCapsule)
        binding = LayoutClockGrowBinding(instance)
        // Example: a portrait phone 1080 px wide at density 3 is 360 dp, giving 360 / 300 = 1.2.
        if (!ViewUtils.isTablet(resources)) {
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                clockScale = (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 300.0f
            } else {
                // Landscape phone example: 2340 px at density 3 is 780 dp, so 780 / 660 ≈ 1.18.
                clockScale = (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 660.0f
            }
        } else if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            // Tablet portrait passes height in pixels, density, 700 and the width-over-400 ratio
            // to z5_2.a, which returns the scale.
            clockScale = z5_2.a(
                resources.displayMetrics.heightPixels,
                resources.displayMetrics.density, 700.0f,
                (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 400.0f
            )
        } else {
            clockScale = (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 640.0f
        }
        // Every val of this class, including binding and clockScale, is assigned by this point,
        // before super.bindViews is called.
        timeListener = ClockUiObserver(this, 0)
        stateListener = ClockUiObserver(this, 1)
        super.bindViews()
        // One action instance serves both clickable views; the badge's listener is built with 0
        // and the arrow's with 1.
        val promptAction = ProPromptAction(this, 0)
        growBadge.setOnClickListener(PromptClickListener(promptAction, 0))
        // Bounces the arrow up and down endlessly
        val arrowAnimator = ObjectAnimator.ofPropertyValuesHolder(
            growArrow,
            PropertyValuesHolder.ofKeyframe(
                "translationY",
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.2f, ViewUtils.dpToPxFloat(10)),
                Keyframe.ofFloat(0.4f, 0.0f),
                Keyframe.ofFloat(0.6f, ViewUtils.dpToPxFloat(10)),
                Keyframe.ofFloat(1.0f, 0.0f)
            )
        )
        // Over each 2000 ms cycle the arrow drops 10 dp by 400 ms, returns by 800 ms, drops again
        // by 1200 ms and settles back at 2000 ms. The ease curve applies to the whole cycle, so it
        // shifts when each keyframe is reached.
        arrowAnimator.duration = 2000L
        arrowAnimator.interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f)
        arrowAnimator.repeatMode = ValueAnimator.RESTART
        arrowAnimator.repeatCount = ValueAnimator.INFINITE
        arrowAnimator.start()
        growArrow.setOnClickListener(PromptClickListener(promptAction, 1))
        val isPortrait = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
        // Portrait sets only the mask's height and landscape only its width; at scale 1.2 the
        // portrait height is dpToPx(384).
        ivGrowContainerTopMask.updateLayoutParams {
            if (isPortrait) {
                height = ViewUtils.dpToPx((clockScale * 320).roundToInt())
            } else {
                width = ViewUtils.dpToPx((clockScale * 180).roundToInt())
            }
        }
        // Only the logo is scaled as a whole view; the other resized views get explicit layout
        // sizes instead.
        arrayOf(growLogo).forEach { ViewUtils.applyScale(it, clockScale) }
        // The badge stays square: 210 × scale dp in portrait and 180 × scale dp in landscape.
        growBadge.updateLayoutParams {
            val size = if (isPortrait) {
                ViewUtils.dpToPx((clockScale * 210).roundToInt())
            } else {
                ViewUtils.dpToPx((clockScale * 180).roundToInt())
            }
            width = size
            height = size
        }
        // Each digit is 90 % of a 100 × 166 dp reference. At scale 1.2 that is 108 × 179.28,
        // rounded to 108 × 179 dp before dpToPx.
        for (unit in arrayOf(growHourUnit, growMinuteUnit)) {
            val scale = clockScale
            val digitWidth = 100 * scale * 0.9
            val digitHeight = 166 * scale * 0.9
            unit.digit1.updateLayoutParams {
                width = ViewUtils.dpToPx(digitWidth.roundToInt())
                height = ViewUtils.dpToPx(digitHeight.roundToInt())
            }
            unit.digit2.updateLayoutParams {
                width = ViewUtils.dpToPx(digitWidth.roundToInt())
                height = ViewUtils.dpToPx(digitHeight.roundToInt())
            }
        }
    }

    /**
     * When the battery is shown, the shadow and mask images switch to their _b variants. Only the
     * orientation whose shadow is tagged "batterycut" is touched, vertical checked first, and
     * nothing changes if neither carries the tag.
     */
    override fun setBatteryVisibility(show: Boolean) {
        val views = binding.frameContainer
        views.growBattery.visibility = if (show) VISIBLE else GONE
        val verticalShadow = views.verticalShadow
        if (verticalShadow.tag == "batterycut") {
            verticalShadow.setImageResource(if (show) R.drawable.grow_shadow_v_b else R.drawable.grow_shadow_v)
            views.verticalMask.setImageResource(if (show) R.drawable.grow_mask_v_b else R.drawable.grow_mask_v)
        } else {
            val horizontalShadow = views.horizontalShadow
            if (horizontalShadow.tag == "batterycut") {
                horizontalShadow.setImageResource(if (show) R.drawable.grow_shadow_h_b else R.drawable.grow_shadow_h)
                views.horizontalMask.setImageResource(if (show) R.drawable.grow_mask_h_b else R.drawable.grow_mask_h)
            }
        }
    }

    /**
     * The primary flag shows or hides both date views together.
     */
    override fun onPrimaryFlagChanged(flag: Boolean) {
        val views = binding.frameContainer
        val visibility = if (flag) VISIBLE else GONE
        views.tvTimeDate.visibility = visibility
        views.tvTimeDateDuplicate.visibility = visibility
    }

    /**
     * The secondary flag works the other way round: true hides both AM/PM labels and shows the
     * bottom-left dot, and false does the reverse.
     */
    override fun onSecondaryFlagChanged(flag: Boolean) {
        val views = binding.frameContainer
        val visibility = if (flag) GONE else VISIBLE
        views.tvTimeAMPM.visibility = visibility
        views.tvTimeAMPMDuplicate.visibility = visibility
        views.ivGrowDotBottomLeft.visibility = if (flag) VISIBLE else GONE
    }

    /**
     * Calls super first, then observes both Grow preferences in the current lockScreen mode.
     */
    override fun registerSettings() {
        super.registerSettings()
        ClockSettings.observeStringPrefWithMode(ClockSettings.growBadgeType, lockScreen, timeListener)
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.displayGrowClockSec, lockScreen, stateListener)
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeStringPrefObserver(ClockSettings.growBadgeType, timeListener)
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displayGrowClockSec, stateListener)
    }

    /**
     * Only alpha changes, so hidden controls keep their layout space; with animate set, the fade
     * uses the view animator's default duration.
     */
    override fun setControlsVisible(visible: Boolean, animate: Boolean) {
        super.setControlsVisible(visible, animate)
        val fadeView = binding.frameContainer.controlsView
        if (animate) {
            fadeView.animate()?.alpha(if (visible) 1.0f else 0.0f)?.start()
        } else {
            fadeView.alpha = if (visible) 1.0f else 0.0f
        }
    }

    /**
     * timeChange is not read here; every value comes from the inherited calendar.
     */
    override fun applyTime(timeChange: TimeChange, animated: Boolean) {
        // A detached view skips the update; the time is only drawn again on the next change after
        // it is attached (a widget's face is never attached).
        if (!takesTime()) return
        val views = binding.frameContainer
        //时
        val hourUnit = views.growHourUnit
        // The % 100 keeps the hour to two digits; for example, 9 o'clock shows digit images 0 and
        // 9.
        val hour = CalendarUtils.hourOf(calendar, is24HourFormat()) % 100
        hourUnit.digit1.setImageResource(GrowClockUnitView.digitDrawable(hour / 10))
        hourUnit.digit2.setImageResource(GrowClockUnitView.digitDrawable(hour % 10))
        //分
        val minute = calendar.get(Calendar.MINUTE)
        val growClockUnitView = views.growMinuteUnit
        // This is the same split as the hour: 47 minutes gives 4 and 7.
        growClockUnitView.digit1.setImageResource(GrowClockUnitView.digitDrawable((minute % 100) / 10))
        growClockUnitView.digit2.setImageResource(GrowClockUnitView.digitDrawable(minute % 10))
        // isAm is checked whatever the 24-hour setting; whether the label is visible is left to
        // onSecondaryFlagChanged.
        views.tvTimeAMPM.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
        views.tvTimeAMPMDuplicate.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
        // Both seconds labels get the same text, from r_2.C called with 2 and the second as a
        // string.
        views.tvTimeSEC.text = kotlin.text.r_2.C(2, calendar[Calendar.SECOND].toString())
        val s = kotlin.text.r_2.C(2, calendar[Calendar.SECOND].toString())
        views.tvTimeSECDuplicate.text = s
        // The US locale keeps month and weekday names in English whatever the device locale. The
        // result is the abbreviated month, a two-digit day, an underscore and the weekday,
        // upper-cased.
        val uppercase = SimpleDateFormat("MMM dd_EEE", Locale.US).format(calendar.time).uppercase()
        views.tvTimeDate.text = uppercase
        views.tvTimeDateDuplicate.text = uppercase
    }
}
