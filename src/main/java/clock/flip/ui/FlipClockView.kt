/*
 * Builds a flip clock from three unit views for hours, minutes and seconds plus a date line, and
 * keeps them in step with the clock timer and three boolean settings. Property initializers and
 * the init block run in source order, so binding, clockScale and the three observers all exist
 * before init reads them. Each observer sends one setting's value to animateUnits,
 * updateUnitLabels or fadeNumbers, always with immediate set to false. registerSettings and
 * unregisterSettings must stay paired with the same keys and observers, because each observer
 * holds this view. applyTime refreshes the date text and all three units.
 */
package clock.flip.ui

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.compose.foundation.layout.b_2

import app.binding.MainBinding
import app.clock.engine.ClockTimer
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.model.DateFormats
import app.clock.model.WeekdayNames
import app.clock.ui.BaseClockView2
import app.clock.ui.ClockUiUtils
import app.constraint.LayoutConstraints
import app.font.FontCache
import timeutil.displayHour
import app.time.hourRuleText
import timeutil.weekdayIndex
import app.transition.BoundsTransition
import app.transition.TransitionRunner

import clocksettings.ClockSettings

import com.google.android.gms.internal.measurement.z5_2
import com.google.android.material.internal.m_2

import java.util.Calendar

import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R

class FlipClockView(context: Context) : BaseClockView2(context, null, 0) {

    override val type = ClockType.FLIP

    /**
     * Inflates with attachToRoot true, so the layout is added to this view at once and
     * binding.frame is ready for init.
     */
    private val binding = MainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tablets are views whose smallestScreenWidthDp is 600 or more; each other branch divides the
     * screen width in dp by a base width. For example, a 360 dp portrait phone gives 360 / 300 =
     * 1.2, and a 1280 dp landscape tablet gives 1280 / 700 ≈ 1.83.
     */
    override val clockScale: Float = when {
        resources.configuration.smallestScreenWidthDp >= 600 -> if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val displayMetrics = resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            z5_2.a(displayMetrics.heightPixels, displayMetrics.density, 600f, widthDp / 400f)
        } else {
            val displayMetrics = resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            widthDp / 700f
        }
        // Phones in landscape fall through to the else branch with a base of 600 dp, so an 800 dp
        // wide screen gives about 1.33.
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
            val displayMetrics = resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            widthDp / 300f
        }
        else -> {
            val displayMetrics = resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            widthDp / 600f
        }
    }

    /**
     * Each observer differs only in mode, which selects the view method it calls; registerSettings
     * decides which setting feeds each one.
     */
    val unitObserver = FlipStateObserver(this, FlipStateObserver.Companion.MODE_UNIT)
    val digitObserver = FlipStateObserver(this, FlipStateObserver.Companion.MODE_CARD)
    val panelObserver = FlipStateObserver(this, FlipStateObserver.Companion.MODE_VISIBILITY)

    init {
        super.bindViews()
        binding.frame.dateText.typeface = FontCache.loadTypeface("Oxanium-ExtraBold.ttf")
        binding.frame.dateText.letterSpacing = 0.49f
        binding.frame.unitHour.setUnitText("HOUR")
        binding.frame.unitMin.setUnitText("MIN")
        binding.frame.unitSec.setUnitText("SEC")
        // Shows the latest timer value without flip animation; when the timer has no value yet,
        // the units stay as inflated until the next call to applyTime.
        ClockTimer.secondTimer.timeData.value?.let { applyTime(it, false) }
        // The seconds setting is read for the current lockScreen state, and post defers the
        // runnable until after construction has returned.
        val showSeconds = ClockSettings.getBooleanPref(ClockSettings.displayFlipClockSec, lockScreen)
        post(m_2(this, showSeconds, 1))

        // Runs last, after the labels and time are set, so the unit views receive uiConfig from
        // the base class.
        applyUiConfig()
    }

    override fun getClockConfig() = ClockItem.flipClock

    override fun applyUiConfig() {
        super.applyUiConfig()
        binding.frame.unitHour.uiConfig = uiConfig
        binding.frame.unitMin.uiConfig = uiConfig
        binding.frame.unitSec.uiConfig = uiConfig

        val mode = uiConfig.appearance().theme
        val dateText = binding.frame.dateText
        val brand = binding.brandIcon

        // Only ClockTheme.LIGHT gets the light icon and dark grey date text; every other theme
        // gets the dark icon and white text.
        when (mode) {
            ClockTheme.LIGHT -> {
                brand.setImageResource(R.drawable.ic_solviria_flip_light)
                dateText.setTextColor(0xFF333333.toInt())
            }

            else -> {
                brand.setImageResource(R.drawable.ic_solviria_flip_dark)
                dateText.setTextColor(0xFFFFFFFF.toInt())
            }
        }
    }

    override fun registerSettings() {
        super.registerSettings()
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.displayFlipClockSec, lockScreen, unitObserver)
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.displayFlipClockUnit, lockScreen, digitObserver)
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.displayFlipClockCard, lockScreen, panelObserver)
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displayFlipClockSec, unitObserver)
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displayFlipClockUnit, digitObserver)
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displayFlipClockCard, panelObserver)
    }

    /**
     * Reads the inherited calendar rather than timeChange; animated is passed on to each unit's
     * setTime.
     */
    override fun applyTime(timeChange: TimeChange, animated: Boolean) {
        val f = binding.frame
        f.dateText.setTextOpt(
            "${DateFormats.dateFormat.format(calendar.time)} ${WeekdayNames.labels[calendar.weekdayIndex()]}",
        )
        // When isFlagHEnabled is false, the hour unit also shows its rule indicator, using the
        // text from hourRuleText.
        f.unitHour.setTime(calendar.displayHour(isFlagHEnabled()), animated)
        f.unitHour.setHourRule(!isFlagHEnabled())
        f.unitHour.setHourRuleText(calendar.hourRuleText())
        f.unitMin.setTime(calendar.get(Calendar.MINUTE), animated)
        f.unitSec.setTime(calendar.get(Calendar.SECOND), animated)
    }

    override fun onPrimaryFlagChanged(wasEnabled: Boolean) {
        val f = binding.frame
        val container = f.frameContainer
        val constraints = LayoutConstraints().apply {
            copyFrom(container)
            // 0 and 8 are the View.VISIBLE and View.GONE values, so the date is shown when
            // wasEnabled is true and removed from layout otherwise.
            constraintFor(f.dateText.id).properties.visibility = if (wasEnabled) 0 else 8
        }
        val transition = BoundsTransition().apply {
            durationMillis = 300L
        }
        // beginDelayed must come before applyTo so the transition records the old bounds and
        // animates to the new ones over 300 ms.
        TransitionRunner.beginDelayed(container, transition)
        constraints.applyTo(container)
    }

    fun animateUnits(show: Boolean, immediate: Boolean) {
        // Builds the helper with 5 on the lock screen and 4 otherwise, both with clockScale, then
        // picks e or d by show.
        val animator = if (ClockUiUtils.isLocked(context)) {
            b_2(
                5,
                clockScale,
            )
        } else {
            b_2(
                4,
                clockScale,
            )
        }
        val f = binding.frame
        when {
            show -> animator.e(f, f.unitHour, f.unitMin, f.unitSec, immediate)
            else -> animator.d(f, f.unitHour, f.unitMin, f.unitSec, immediate)
        }
    }

    fun updateUnitLabels(center: Boolean, immediate: Boolean) {
        val f = binding.frame
        listOf(f.unitHour, f.unitMin, f.unitSec).forEach { animatedUnit ->
            if (!immediate) {
                animatedUnit.binding.unitContainer.layoutTransition = LayoutTransition().apply {
                    setAnimator(
                        LayoutTransition.DISAPPEARING,
                        ObjectAnimator.ofFloat(null, "scaleY", 1f, 0f).apply {
                            duration = 200
                            addListener(UnitLabelAnimatorListener(animatedUnit, 0))
                        },
                    )
                    setAnimator(
                        LayoutTransition.APPEARING,
                        ObjectAnimator.ofFloat(null, "scaleY", 0f, 1f).apply {
                            duration = 200
                            addListener(UnitLabelAnimatorListener(animatedUnit, 2))
                            addListener(UnitLabelAnimatorListener(animatedUnit, 1))
                        },
                    )
                }
            } else {
                animatedUnit.binding.unitContainer.layoutTransition = null
            }
            // center true shows each unit's label text and false removes it from layout.
            animatedUnit.binding.unitTextView.visibility = if (center) View.VISIBLE else View.GONE
        }
    }

    /**
     * Acts on six digit views, two per unit; with immediate set, every duration is 0, so alpha,
     * digit faces and background change at once.
     */
    fun fadeNumbers(show: Boolean, immediate: Boolean) {
        val f = binding.frame
        listOf(f.unitHour, f.unitMin, f.unitSec).forEach { animatedUnit ->
            val animate = !immediate

            listOf(animatedUnit.binding.firstNum, animatedUnit.binding.secondNum).forEach { flipClockNumView ->
                flipClockNumView.animate = show
                val duration = if (animate) 300L else 0L
                flipClockNumView.binding.cardContainer.animate().alpha(if (show) 1f else 0f)
                    .setDuration(duration).start()
                flipClockNumView.binding.let { numBinding ->
                    listOf(
                        numBinding.topNum,
                        numBinding.flipTopNum,
                        numBinding.bottomNum,
                        numBinding.flipBottomNum,
                    )
                }
                    .forEach { it.setHidden(!show, animate) }
                // Starts from the current ColorDrawable color; if the background is not a
                // ColorDrawable, it starts from the theme color of the opposite state.
                ObjectAnimator
                    .ofArgb(
                        flipClockNumView.binding.cardBackground,
                        "backgroundColor",
                        (flipClockNumView.binding.cardBackground.background as? ColorDrawable)?.color
                            ?: flipClockNumView.themeColor(
                                !flipClockNumView.animate
                            ),
                        flipClockNumView.themeColor(flipClockNumView.animate),
                    )
                    .apply { this.duration = duration }
                    .start()
            }
        }
    }
}
