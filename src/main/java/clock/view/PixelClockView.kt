/*
 * Builds the 8-bit clock screen: it inflates its layout, checks each child view (throwing when a
 * required one is absent), wraps them in a binding and wires taps on the character and finger. The
 * base class drives it through hooks: applyTime blinks the dot and updates the digits and date,
 * applyUiConfig swaps colours and the finger animation per theme, and the two flag hooks show or
 * hide the date and hour rule text. registerSettings and unregisterSettings attach and detach an
 * observer that reruns bindViews when the character setting changes.
 */
package clock.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clock.grow.ValueCallback
import app.clock.model.ClockItem
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.BaseClockView2
import app.font.FontCache
import clocksettings.ClockSettings
import com.bumptech.glide.Glide
import gifdialog.GifSelectDialog
import pixelgif.PixelGifType
import androidx.lifecycle.Observer
import com.google.android.gms.internal.measurement.z5_2
import graphics.TintUtils
import util.ViewUtils
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.pixel.PixelBatteryView
import tech.solviria.clock.android.module.clock.pixel.PixelClockUnitView
import tech.solviria.clock.android.module.clock.pixel.PixelDateView
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import pixel.PixelViews
import binding.ClockBinding2
import app.clock.engine.TimeChange
import timeutil.CalendarUtils
import widget.NavigationAction
import java.util.Calendar

class PixelClockView : BaseClockView2 {

    /**
     * Replaced on every applyUiConfig call. onAttachedToWindow starts whichever drawable is
     * current at that moment, and onDetachedFromWindow stops it.
     */
    private var fingerAnimation: AnimationDrawable? = null

    override val type = ClockType.BIT8

    val binding: ClockBinding2

    /**
     * registerSettings and unregisterSettings must pass this same instance so that removal matches
     * the registration.
     */
    private val updateCallback: Observer<Any?>

    constructor(context: Context): super(context, null, 0)

    init {
        // Inflated with attachToRoot set to false, then added to this view explicitly on the next
        // line.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_clock_pixel, this, false)
        addView(root)

        // The result is not kept; the elvis only makes a null result for this required id end in
        // missingView, which throws.
        m5.a_2.T(root, R.id.battery) as PixelBatteryView? ?: missingView(root, R.id.battery)
        val bi = m5.a_2.T(root, R.id.brandIcon) as AppCompatImageView? ?: missingView(root, R.id.brandIcon)

        // The children from here down are looked up under frameContainer rather than root.
        val fc = m5.a_2.T(root, R.id.frameContainer) as ConstraintLayout? ?: missingView(root, R.id.frameContainer)
        val ad = m5.a_2.T(fc, R.id.animDot) as AppCompatImageView? ?: missingView(fc, R.id.animDot)
        val air = m5.a_2.T(fc, R.id.animImageView) as AppCompatImageView? ?: missingView(fc, R.id.animImageView)
        val dv = m5.a_2.T(fc, R.id.dateView) as PixelDateView? ?: missingView(fc, R.id.dateView)
        val fv = m5.a_2.T(fc, R.id.fingerView) as AppCompatImageView? ?: missingView(fc, R.id.fingerView)
        val hrt = m5.a_2.T(fc, R.id.hourRuleText) as MDTextView? ?: missingView(fc, R.id.hourRuleText)

        // space, space1, space4 and space5 are optional
        m5.a_2.T(fc, R.id.space) as View?
        m5.a_2.T(fc, R.id.space1) as View?
        m5.a_2.T(fc, R.id.space2) as View? ?: missingView(fc, R.id.space2)
        m5.a_2.T(fc, R.id.space3) as View? ?: missingView(fc, R.id.space3)
        m5.a_2.T(fc, R.id.space4) as View?
        m5.a_2.T(fc, R.id.space5) as View?

        val uh = m5.a_2.T(fc, R.id.unitHour) as PixelClockUnitView? ?: missingView(fc, R.id.unitHour)
        val um = m5.a_2.T(fc, R.id.unitMin) as PixelClockUnitView? ?: missingView(fc, R.id.unitMin)

        val pv = PixelViews(
            animDot = ad, animImageView = air, dateView = dv, fingerView = fv,
            hourRuleText = hrt,
            unitHour = uh, unitMin = um
        )

        m5.a_2.T(root, R.id.settingButton) as SettingButton? ?: missingView(root, R.id.settingButton)
        m5.a_2.T(root, R.id.toolboxButton) as ToolboxButton? ?: missingView(root, R.id.toolboxButton)
        m5.a_2.T(root, R.id.toolboxCapsule) as ToolboxFloatingCapsule? ?: missingView(root, R.id.toolboxCapsule)

        // Keeps no result, but throws ClassCastException if the inflated root is not a
        // ConstraintLayout.
        root as ConstraintLayout

        binding = ClockBinding2(
            brandIcon = bi,
            views = pv
        )

        // Ignores the observed value and simply rebinds.
        updateCallback = Observer {
            bindViews()
        }

        // binding must already be assigned here, because bindViews reads
        // binding.views.animImageView.
        bindViews()
        val font = FontCache.loadTypeface("iconfont-8bit-front-Regular.ttf")
        hrt.setTypeface(font)
        dv.setFont(font)

        // The hour and minute units get identical digit metrics, so the two pairs of digits match
        // in size.
        uh.layoutDigits(
            ViewUtils.dp(52).toInt(),
            ViewUtils.dp(84).toInt(),
            ViewUtils.dp(20).toInt(),
            ViewUtils.dpToPxF(82)
        )
        um.layoutDigits(
            ViewUtils.dp(52).toInt(),
            ViewUtils.dp(84).toInt(),
            ViewUtils.dp(20).toInt(),
            ViewUtils.dpToPxF(82)
        )

        // Each tap on the character flips the frame between full and dimmed opacity.
        air.setOnClickListener { toggleNightMode() }
        // The finger points at the character: a tap on it opens the character picker, which
        // marks the current choice and saves the pick as pixel_gif_type in this view's mode.
        fv.setOnClickListener {
            GifSelectDialog(NavigationAction(this, 1), ValueCallback(2, this))
                .show((context as AppCompatActivity).supportFragmentManager, GifSelectDialog::class.java.simpleName)
        }

        // clockScale is read once, at construction, so the frame keeps this scale until the view
        // is rebuilt.
        val vc = fc
        ViewUtils.scaleView(vc, clockScale)

    }

    /**
     * Besides the base look-ups, shows the GIF character chosen in pixel_gif_type; it runs again
     * whenever that setting changes.
     */
    override fun bindViews() {
        super.bindViews()
        // The character setting is read in this view's lockScreen mode, matching the mode
        // registerSettings observes.
        val gif = PixelGifType.fromName(ClockSettings.getStringPref(ClockSettings.pixelGifType, lockScreen)).gif
        Glide.with(this).load(gif).into(binding.views.animImageView)
    }

    /** Tapping the character dims the whole frame for the night, and a second tap undims it. */
    fun toggleNightMode() {
        // The date view's parent is taken as the frame. Because alpha is compared exactly with
        // 1.0f, any other value, such as 0.4 or 0.7, goes back to 1.0.
        val frame = binding.views.dateView.parent as View
        frame.alpha = if (frame.alpha == 1.0f) 0.4f else 1.0f
    }

    /**
     * The Nothing return type lets each elvis look-up above yield a non-null view. The message
     * carries the full resource name of the missing id.
     */
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeStringPrefObserver(ClockSettings.pixelGifType, updateCallback)
    }

    override fun applyUiConfig() {
        super.applyUiConfig()

        // The digit and date children each receive the same uiConfig, so they follow the same
        // theme.
        val bind = binding.views
        bind.unitHour.uiConfig = uiConfig
        bind.unitMin.uiConfig = uiConfig
        bind.dateView.uiConfig = uiConfig
        // Only the theme's ordinal picks the branch below; any value other than 1 takes the dark
        // assets.
        val theme = uiConfig.theme.fitSystem()

        val bi = binding.brandIcon
        val fv = bind.fingerView

        // ordinal 1 is the light theme
        when (theme.ordinal) {
            1 -> {

                bi.setImageResource(R.drawable.ic_solviria_pixel_light)

                // If animDot has no drawable, tinting is skipped.
                binding.views.animDot.drawable?.let { TintUtils.setTint(it, Color.parseColor("#FF262626")) }
                bind.hourRuleText.setTextColor(Color.parseColor("#FF262626"))

                // The cast throws ClassCastException if the loaded drawable is not an
                // AnimationDrawable.
                fingerAnimation = a1.a_2.b(context, R.drawable.ic_pixel_finger_light_anim) as AnimationDrawable
                fv.background = fingerAnimation
            }

            else -> {

                bi.setImageResource(R.drawable.ic_solviria_pixel_dark)

                binding.views.animDot.drawable?.let { TintUtils.setTint(it, Color.WHITE) }
                bind.hourRuleText.setTextColor(Color.WHITE)

                fingerAnimation = a1.a_2.b(context, R.drawable.ic_pixel_finger_dark_anim) as AnimationDrawable
                fv.background = fingerAnimation
            }
        }

    }

    /**
     * Phones scale the frame by width in dp: portrait divides it by 290 and landscape by 520. For
     * example, 1080 px at density 3 in portrait gives 360 / 290 ≈ 1.24. Portrait screens whose
     * smallest width is at least 600dp instead return z5_2.a, called with height pixels, density,
     * 600 and the width in dp divided by 400.
     */
    override val clockScale: Float get() {
        val widthDp: Float
        val baseWidth: Float
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val displayMetrics = resources.displayMetrics
            if (resources.configuration.smallestScreenWidthDp >= 600) {
                val width = displayMetrics.widthPixels.toFloat()
                val density = displayMetrics.density
                return z5_2.a(displayMetrics.heightPixels, density, 600.0f, width / density / 400.0f)
            }
            widthDp = displayMetrics.widthPixels / displayMetrics.density
            baseWidth = 290.0f
        } else {
            val displayMetrics = resources.displayMetrics
            widthDp = displayMetrics.widthPixels / displayMetrics.density
            baseWidth = 520.0f
        }
        return widthDp / baseWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fingerAnimation?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fingerAnimation?.stop()
    }

    override fun getClockConfig(): ClockItem {
        return ClockItem.bit8Clock
    }

    override fun onPrimaryFlagChanged(enabled: Boolean) {

        val bind = binding.views

        // The date is shown only while the flag is enabled.
        bind.dateView.visibility = if (enabled)  View.VISIBLE else View.GONE

        // In portrait, the hour rule text appears only when both this flag and flag H are off. In
        // landscape, INVISIBLE rather than GONE keeps the text's space in the layout when flag H
        // is on.
        if (AirplaneViewerUtils.isPortrait(context)) {
            bind.hourRuleText.visibility = if (!enabled && !isFlagHEnabled()) View.VISIBLE else View.GONE
        } else {
            if (enabled) {
                bind.hourRuleText.visibility = View.GONE
            } else {
                bind.hourRuleText.visibility =
                    if (isFlagHEnabled()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onSecondaryFlagChanged(enabled: Boolean) {

        val bind = binding.views

        // This mirrors onPrimaryFlagChanged, with isDisplayDateEnabled taking the role that
        // isFlagHEnabled plays there.
        if (AirplaneViewerUtils.isPortrait(context)) {
            bind.hourRuleText.visibility = if (!enabled && !isDisplayDateEnabled()) View.VISIBLE else View.GONE
        } else {
            if (isDisplayDateEnabled()) {
                bind.hourRuleText.visibility = View.GONE
            } else {
                bind.hourRuleText.visibility =
                    if (enabled) View.INVISIBLE else View.VISIBLE
            }
        }

        // Passes !enabled, just as applyTime passes !isFlagHEnabled().
        bind.dateView.updateDate(calendar, !enabled)
    }

    /**
     * The observer is registered for this view's lockScreen mode, so bindViews reruns only when
     * that mode's value changes.
     */
    override fun registerSettings() {
        super.registerSettings()
        ClockSettings.observeStringPrefWithMode(
            ClockSettings.pixelGifType,
            lockScreen,
            updateCallback
        )
    }

    override fun setControlsVisible(visible: Boolean, animated: Boolean) {
        super.setControlsVisible(visible, animated)
        val fv = binding.views.fingerView
        // The animated path fades the finger. The other path sets its alpha at once, to 1 when
        // visible and 0 when hidden.
        if (animated) {
            val animator = fv.animate()
            animator?.alpha(if (visible) 1.0f else 0.0f)?.start()
        } else {
            fv.alpha = if (visible) 1.0f else 0.0f
        }
    }

    override fun applyTime(timeChange: TimeChange, flush: Boolean) {

        // Ticks that arrive while the view is detached change nothing.
        if (!isAttachedToWindow) return

        val bind = binding.views
        val ad = bind.animDot

        // Flips the dot on every call, so it blinks once per applyTime. An alpha such as 0.5
        // counts as "not 1" and goes to 0.
        ad.alpha = if (ad.alpha == 1.0f) 0.0f else 1.0f

        // The hour comes from CalendarUtils according to flag H, while the minute is the raw 0–59
        // calendar field.
        val ah = CalendarUtils.getDisplayHour(calendar, isFlagHEnabled())
        bind.unitHour.setNumber(ah)
        val am = calendar.get(Calendar.MINUTE)
        bind.unitMin.setNumber(am)

        bind.dateView.updateDate(calendar, !isFlagHEnabled())

        val hrt = bind.hourRuleText

        // Refreshes the hour rule text on every tick, after the digits and date.
        setHourRuleText(hrt)
    }

}
