/*
 * Draws a neon-styled clock whose time, date, weekday and greeting texts are refreshed by
 * applyTime. A plug cable drives whether it is lit, and either a tap or the battery charging state
 * can move that cable. Sizes and margins come from a screen-based scale that is computed once at
 * construction and applied in init; when the view is attached, the layout is adjusted further for
 * landscape rotation. updateCharacterLayout is the hub: it re-anchors the cable with a
 * ConstraintSet, stores lightsOn and the plug preference, and, when not animated, refreshes the
 * charge ripple and the staggered lighting of lightComponents. updateLights separately switches
 * the character view inside characterContainer, while settings registration restores the saved
 * plug state and attach/detach pair the charging observer.
 */
package tech.solviria.clock.android.module.clock.neon

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.gms.internal.measurement.z5_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView
import tech.solviria.clock.android.utils.BatteryState
import tech.solviria.mdclock_android.R
import tech.solviria.mdclock_android.databinding.LayoutClockNeonBinding
import app.clock.engine.SoundPlayer
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import timeutil.CalendarUtils
import clocksettings.ClockSettings
import dimens.dp
import app.util.setScale

class NeonClockComponent(context: Context) : BaseClockView2(context, null, 0) {
    override val type = ClockType.NEON

    /**
     * Computed in a property initializer, which runs before the init block; init reads it through
     * clockScale, so this declaration must stay above init or init would see 0f. In landscape it
     * is the screen width in dp divided by 792, so an 870dp-wide screen gives about 1.1.
     */
    private val clockScale10: Float =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val displayMetrics = resources.displayMetrics
            z5_2.a(
                displayMetrics.heightPixels,
                displayMetrics.density,
                792f,
                displayMetrics.widthPixels / displayMetrics.density / 355f
            )
        } else {
            // 横屏适配
            val displayMetrics = resources.displayMetrics
            displayMetrics.widthPixels / displayMetrics.density / 792f
        }

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this view when init
     * runs.
     */
    val binding = LayoutClockNeonBinding.inflate(LayoutInflater.from(context), this, true)

    private val timeListener = ClockObserver(0, this, context)
    /**
     * Battery charging changes go straight into updateCharacterLayout with animation, so plugging
     * in power moves the cable the same way a tap on it does.
     */
    private val configObserver = Observer<Boolean> { isCharging -> updateCharacterLayout(isCharging, true) }

    /**
     * Set by updateLights and updateCharacterLayout; character and cable taps flip it, and
     * applyTime blinks the divider only while it is true.
     */
    var lightsOn = false

    // 充电动画
    private var chargeAnimator: ValueAnimator? = null

    // Views lit up by the light animation, with their delay in milliseconds
    val lightComponents: List<Pair<View, Long>>

    init {
        bindViews()
        val onCharacterClick = { updateLights(!lightsOn, true) }
        binding.frameContainer.apply {
            characterContainer.setOnClickListener { onCharacterClick() }
            // The indicator opens the food picker; the choice is saved under neon_type.
            characterIndicator.setOnClickListener { DeferredAction(this@NeonClockComponent, 0)() }
            // Both locale constants yield the language code zh, so any greetText locale in that
            // language gets 0.2 letter spacing and every other locale gets none.
            greetText.setNeonLetterSpacing(if (getGreetTextAdaptableLanguage().contains(greetText.textLocale.language)) 0.2f else 0f)
            // Passing !lightsOn makes each tap the opposite of the current state: plug in when
            // dark, unplug when lit.
            pluginCable.setOnClickListener { updateCharacterLayout(!lightsOn, true) }

            timeView.setScale(clockScale)
            characterContainer.setScale(clockScale)

            pluginCable.updateLayoutParams<ConstraintLayout.LayoutParams> {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait scales the cable width and landscape scales its height; at
                    // clockScale 1.2 either becomes 1.2 × 28.dp, about 33.6 dp.
                    width = (clockScale * 28.dp).roundToInt()
                } else {
                    height = (clockScale * 28.dp).roundToInt()
                }
            }

            guideline.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // The margin shrinks as the scale grows: scale 1 gives 139 − 102 = 37 dp, and
                    // scale 1.2 gives 139 − 122.4 = 16.6 dp.
                    bottomMargin = (139.dp - clockScale * 102.dp).roundToInt()
                } else {
                    // At scale 1 the (clockScale − 1f) term vanishes, leaving 139 − 16 = 123 dp on
                    // top and 153 − 122 = 31 dp at the end.
                    topMargin = (139.dp - clockScale * 16.dp - (clockScale - 1f) * 14.dp).roundToInt()
                    marginEnd = (153.dp - clockScale * 122.dp).roundToInt()
                }
            }

            timeView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Only scales above 1 push the time down or right: 1.1 gives 30 dp, while 0.9
                    // gives −30 dp, which is clamped to 0.
                    topMargin = ((clockScale - 1f) * 300.dp).roundToInt().coerceAtLeast(0)
                } else {
                    marginStart = ((clockScale - 1f) * 300.dp).roundToInt().coerceAtLeast(0)
                }
            }

            // The delays add up because updateLightComponents waits for each entry in order inside
            // one coroutine. border lights at 0 ms, the twelve 250 ms entries finish at 3000 ms,
            // and greetText follows at 3600 ms.
            lightComponents = listOf(
                border to 0L,
                hourUnit to 250L,
                minuteUnit to 250L,
                divider to 250L,
                amPm to 250L,
                dateText to 250L,
                weekdayText to 250L,
                knife to 250L,
                chopstick to 250L,
                spoon to 250L,
                fork to 250L,
                verticalDivider to 250L,
                horizontalDivider to 250L,
                greetText to 600L
            )
        }
    }

    override val clockScale: Float get() = clockScale10

    override fun getClockConfig(): ClockItem {
        return ClockItem.neonClock
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is
        // what keeps repeated attaches from stacking observers.
        BatteryState.charging.observeForever(configObserver)

        binding.frameContainer.apply {
            // 横屏翻转电源线适配
            val rotation = display?.rotation
            // Only the two sideways rotations change anything, and a null display skips the block.
            // ROTATION_270 mirrors the layout to RTL, swaps in the reversed cable image and flips
            // the border horizontally, while ROTATION_90 keeps LTR and the normal image.
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                val isR = (rotation == Surface.ROTATION_270)
                val layoutDir = if (isR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                root.layoutDirection = layoutDir

                val pluginImg = if (isR) R.drawable.img_neon_plugin_h_r else R.drawable.img_neon_plugin_h
                pluginCable.setImageResource(pluginImg)

                val borderFlip = if (isR) -1f else 1f
                border.scaleX = borderFlip
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BatteryState.charging.removeObserver(configObserver)
    }

    /**
     * Only the second argument carries the new flag; the first is re-read from is24HourFormat, so
     * the other setting's layout is kept.
     */
    override fun onPrimaryFlagChanged(isEnabled: Boolean) {
        // 主FLAG控制日期显隐
        updateLayoutVisibility(is24HourFormat(), isEnabled)
    }

    override fun onSecondaryFlagChanged(isEnabled: Boolean) {
        // Mirror of onPrimaryFlagChanged: the new flag fills the first argument and
        // isDisplayDateEnabled supplies the second.
        updateLayoutVisibility(isEnabled, isDisplayDateEnabled())
    }


    override fun registerSettings() {
        super.registerSettings()
        // The neon type preference is observed for the current lockScreen mode, using the same
        // timeListener instance that unregisterSettings removes.
        ClockSettings.observeStringPrefWithMode(ClockSettings.neonType, lockScreen, timeListener)
        val isPluged = ClockSettings.getBooleanPref(ClockSettings.neonPluginState, lockScreen)
        updateLayoutVisibility(is24HourFormat(), isDisplayDateEnabled())
        // Posted rather than called directly, so the saved plug state is restored on a later pass
        // of the UI queue, without transition or sound.
        post { updateCharacterLayout(isPluged, false) }
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeStringPrefObserver(ClockSettings.neonType, timeListener)
    }

    override fun setControlsVisible(visible: Boolean, animate: Boolean) {
        super.setControlsVisible(visible, animate)
        binding.frameContainer.characterIndicator.apply {
            // With animation the alpha change goes through the view animator; otherwise it is set
            // at once.
            if (animate) animate()?.alpha(if (visible) 1f else 0f)?.start()
            else alpha = if (visible) 1f else 0f
        }
    }

    override fun applyTime(timeChange: TimeChange, animate: Boolean) {
        // While lit, each time update toggles the divider: above 0.9 progress it fades out over
        // 200 ms, otherwise it fades in, which makes it blink from one update to the next.
        if (lightsOn) {
            val divider = binding.frameContainer.divider
            if (divider.progress > 0.9f) divider.animateProgress(false, 200L)
            else divider.animateProgress(true, 200L)
        }
        // Hours and minutes are left-padded to two digits, so 9:05 shows 09 and 05.
        val hourString = CalendarUtils.formatHour(calendar, is24HourFormat()).toString().padStart(2, '0')
        binding.frameContainer.hourUnit.text = hourString
        val minuteString = calendar[Calendar.MINUTE].toString().padStart(2, '0')
        binding.frameContainer.minuteUnit.text = minuteString
        val amPmString = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
        binding.frameContainer.amPm.text = amPmString
        val dateString =
            SimpleDateFormat("MMM dd", Locale.US).format(calendar.time).uppercase(Locale.ROOT)
        binding.frameContainer.dateText.text = dateString
        val weekDayString =
            SimpleDateFormat("EEE", Locale.US).format(calendar.time).uppercase(Locale.ROOT)
        binding.frameContainer.weekdayText.text = weekDayString
        // Greeting by hour of day: 0–4 midnight, 5–9 morning, 10 splits at half past (10:15
        // morning, 10:45 noon), 11–13 noon, 14–19 night and 20–23 midnight again.
        val greet = when (calendar[Calendar.HOUR_OF_DAY]) {
            in 0..4 -> R.string.neon_label_midnight
            in 5..9 -> R.string.neon_label_morning
            10 -> {
                if (calendar[Calendar.MINUTE] < 30) R.string.neon_label_morning
                else R.string.neon_label_noon
            }

            in 11..13 -> R.string.neon_label_noon
            in 14..19 -> R.string.neon_label_night
            else -> R.string.neon_label_midnight
        }
        binding.frameContainer.greetText.setText(greet)
    }

    /**
     * isSecondary shows dateText, weekdayText and horizontalDivider and hides llIcons; isPrimary
     * hides amPm.
     */
    private fun updateLayoutVisibility(isPrimary: Boolean, isSecondary: Boolean) {

        binding.frameContainer.dateText.isVisible = isSecondary
        binding.frameContainer.weekdayText.isVisible = isSecondary
        binding.frameContainer.amPm.isVisible = !isPrimary
        binding.frameContainer.llIcons.isVisible = !isSecondary
        binding.frameContainer.horizontalDivider.isVisible = isSecondary
        // verticalDivider shows only when both flags are true.
        binding.frameContainer.verticalDivider.isVisible = isSecondary && isPrimary

        binding.frameContainer.amPm.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (isSecondary) 0 else 4.dp
        }

        binding.frameContainer.llIcons.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // With isPrimary, llIcons is pinned to the border's left edge with no right margin;
            // otherwise the left anchor is cleared and a 40dp right margin applies.
            if (isPrimary) {
                leftToLeft = binding.frameContainer.border.id
                rightMargin = 0
            } else {
                leftToLeft = ConstraintLayout.LayoutParams.UNSET
                rightMargin = 40.dp
            }
        }

        // With isPrimary, dateText sits 40dp from the border's left edge. Otherwise it is chained
        // between amPm and weekdayText, and the unused anchors are reset to UNSET so the old ones
        // cannot conflict.
        binding.frameContainer.dateText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (isPrimary) {
                leftToLeft = binding.frameContainer.border.id
                leftToRight = ConstraintLayout.LayoutParams.UNSET
                rightToLeft = ConstraintLayout.LayoutParams.UNSET
                leftMargin = 40.dp
            } else {
                leftToLeft = ConstraintLayout.LayoutParams.UNSET
                leftToRight = binding.frameContainer.amPm.id
                rightToLeft = binding.frameContainer.weekdayText.id
                leftMargin = 0
            }
        }
    }

    fun updateLightComponents(isLightOn: Boolean, animate: Boolean) {
        // Sound plays only for an animated turn-on: any airplane sound is stopped, then the
        // turn-on sound plays twice, 100 ms apart.
        if (isLightOn && animate) {
            SoundPlayer.stopAirplane()
            SoundPlayer.soundPool.play(SoundPlayer.neonTurnOnSoundId, 1F, 1F, 1, 0, 1F)
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(100L)
                SoundPlayer.soundPool.play(SoundPlayer.neonTurnOnSoundId, 1F, 1F, 1, 0, 1F)
            }
        }
        binding.frameContainer.apply {
            // Both launches need a view-tree lifecycle owner; without one, nothing is lit or
            // dimmed.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // Each listed view must be a NeonPlayer, or the cast throws. Without animation,
                // all views switch with no delay.
                lightComponents.forEach { (view, delayMillis) ->
                    if (animate) delay(delayMillis)
                    // Unlit is progress 0, which the neon views draw dim (0.3), not hidden.
                    (view as NeonPlayer).apply { if (isLightOn) setDuration(0L) else setTime(0L) }
                }
            }
        }
    }


    /**
     * Only the character view and the indicator change here; the cable position and the saved plug
     * state are left alone.
     */
    fun updateLights(isOn: Boolean, animate: Boolean) {
        lightsOn = isOn
        val transient = if (animate) 200L else 0L

        binding.frameContainer.characterIndicator.animateAlpha(isOn, transient)
        // Off stops the object and sets its time to 200 ms or 0 ms. On without animation zeroes
        // the duration before starting; on with animation starts only after turnOnInSeries calls
        // back.
        objectView?.apply {
            if (!isOn) {
                stop()
                setTime(transient)
            } else if (!animate) {
                setDuration(0L)
                startAnimation()
            } else turnOnInSeries { startAnimation() }
        }
    }

    fun updateCharacterLayout(isOn: Boolean, animate: Boolean) {
        // 静音插拔音效
        if (!isOn) SoundPlayer.silenced = true
        binding.frameContainer.apply {
            val constraintSet = ConstraintSet().apply {
                clone(root)
                val lp = getConstraint(pluginCable.id).layout
                // The cable's current anchoring tells the orientation: a set topToBottom means it
                // hangs vertically and moves along BOTTOM, otherwise it moves along END. Plugged
                // snaps it to pluginGuideline (vertical) or the parent's end (a horizontal guideline
                // has no END) with no margin; unplugged pins it to the parent edge 40dp inside.
                if (isOn) if (lp.topToBottom != View.NO_ID) {
                    connect(pluginCable.id, ConstraintSet.BOTTOM, pluginGuideline.id, ConstraintSet.BOTTOM)
                    setMargin(pluginCable.id, ConstraintSet.BOTTOM, 0.dp)
                } else {
                    connect(pluginCable.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setMargin(pluginCable.id, ConstraintSet.END, 0.dp)
                } else if (lp.topToBottom != View.NO_ID) {
                    connect(pluginCable.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    setMargin(pluginCable.id, ConstraintSet.BOTTOM, 40.dp)
                } else {
                    connect(pluginCable.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setMargin(pluginCable.id, ConstraintSet.END, 40.dp)
                }
            }
            // beginDelayedTransition must run before applyTo so that ChangeBounds captures the old
            // bounds and animates the cable to the new anchors over 200 ms.
            if (animate) {
                val transition = ChangeBounds().apply {
                    duration = 200L
                    addListener(FadeTransitionListener(isOn, this@NeonClockComponent))
                }
                TransitionManager.beginDelayedTransition(root, transition)
            }
            // 约束
            constraintSet.applyTo(root)
            // The plug state is saved per lockScreen mode and is what registerSettings restores.
            lightsOn = isOn
            ClockSettings.setBooleanPrefWithMode(ClockSettings.neonPluginState, isOn, lockScreen)
            // The charge ripple runs while unplugged. With animation these two calls are not made
            // here.
            if (!animate) {
                // 设置充电提示是否显示
                updateChargeIndicator(!isOn)
                updateLightComponents(isOn, false)
            }
        }
    }

    /**
     * Each call cancels and clears chargeAnimator first, so only one animator runs at a time, and
     * passing false leaves none.
     */
    fun updateChargeIndicator(isCharging: Boolean) {

        fun stop() {
            chargeAnimator?.cancel()
            chargeAnimator = null
        }

        binding.frameContainer.apply {
            chargeIndicator.isVisible = isCharging
            chargeRipple.isVisible = isCharging

            // Each call cancels the previous animator held in chargeAnimator; charging starts a
            // new one.
            stop()
            if (isCharging) {
                chargeRipple.alpha = 0f
                chargeIndicator.alpha = 0f
                chargeRipple.setScale(0.5f)
                chargeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 1500
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    // In each 1500 ms loop the ripple fades from alpha 1 to 0 while its scale
                    // grows from 0.5 to 1.3. The indicator holds 0.6 until 0.9 of the loop, then
                    // drops to 0; at 0.95 it is 0.5.
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        // 应用到视图属性上
                        chargeRipple.apply {
                            this.alpha = 1f - value
                            this.scaleX = 0.5f + (value * 0.8f)
                            this.scaleY = 0.5f + (value * 0.8f)
                        }
                        chargeIndicator.apply {
                            if (value < 0.9f) this.alpha = 0.6f
                            else {
                                this.alpha = 1f - ((value - 0.9f) * 10)
                            }
                        }
                    }
                    start()
                }
            }
        }
    }

    /**
     * Null when characterContainer's first child is missing or is not a BaseNeonObjectView, in
     * which case updateLights changes only the indicator.
     */
    private val objectView: BaseNeonObjectView?
        get() = binding.frameContainer.characterContainer.getChildAt(0) as? BaseNeonObjectView

    private fun getGreetTextAdaptableLanguage() = arrayOf(
        Locale.SIMPLIFIED_CHINESE.language,
        Locale.TRADITIONAL_CHINESE.language
    )

}
