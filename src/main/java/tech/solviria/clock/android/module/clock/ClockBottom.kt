/*
 * Implements a clock's bottom control bar: it inflates ClockBottomBinding into itself and handles
 * four buttons and a theme indicator. The view is the click listener for all four buttons, and
 * onClick dispatches on the view id. The orientation button flips the activity's requested
 * orientation and logs an event. The sound button toggles the sounds preference. The list button
 * runs clockListIconClick. The settings button opens a popup of preference switches plus rows
 * chosen by clockType. Assigning uiConfig pushes the same config to every button and the
 * indicator. Construction casts the context to LifecycleOwner and throws ClassCastException if it
 * is not one.
 */
package tech.solviria.clock.android.module.clock

import app.font.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.clock.screensaver.TextInputHost
import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import clockprefs.displayName
import clockprefs.settingKeys
import clocksettings.BooleanPref
import clocksettings.ClockSettings
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.SwitchItemView
import app.clock.ui.TextItemView
import app.ui.ClockBottomBinding
import app.clock.engine.SoundPlayer
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import popup.PopupClockSettingBinding
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R
import util.ViewUtils
import dimens.toPx

class ClockBottom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), ClockUiHost, View.OnClickListener {

    /**
     * Passing true attaches the inflated layout as a child of this view during construction, so
     * the binding's views exist before init runs.
     */
    val binding: ClockBottomBinding =
        ClockBottomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * If this is left null, a tap on the clock-list button gives only the click feedback.
     */
    var clockListIconClick: (() -> Unit)? = null
    var settingItemConfigBlock: (Any) -> Unit = {}
    /**
     * Read only when the settings popup opens, so it must be set before that tap to get the right
     * extra rows.
     */
    var clockType: ClockType = ClockType.FLIP

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    override fun applyTheme() {
        binding.apply {
            orientationButton.uiConfig = uiConfig
            soundButton.uiConfig = uiConfig
            clockListButton.uiConfig = uiConfig
            clockSettingButton.uiConfig = uiConfig
            themeIndicator.uiConfig = uiConfig
            // The indicator's selection is uiConfig.theme as stored, while the buttons receive the
            // whole config.
            themeIndicator.selectedTheme = uiConfig.theme
        }
    }

    init {
        binding.orientationButton.setIcon(R.drawable.ic_icon_portrait_g_20)
        // The rotation is decided once, at construction; a later orientation change does not
        // update it here.
        if (!AirplaneViewerUtils.isPortrait(context)) {
            binding.orientationButton.imageView.rotation = -90f
        }
        // All four buttons share this view as their listener, and onClick tells them apart by id.
        binding.orientationButton.setOnClickListener(this)

        binding.soundButton.setOnClickListener(this)

        binding.clockListButton.setIcon(R.drawable.ic_clock_list)
        binding.clockListButton.setOnClickListener(this)

        binding.clockSettingButton.setIcon(R.drawable.ic_icon_more_20)
        binding.clockSettingButton.setOnClickListener(this)

        // Detach any earlier registration before observing the sound setting
        val owner = context as LifecycleOwner
        val soundKey = ClockSettings.sounds
        val soundObserver = androidx.compose.runtime.livedata.a_2(10, this)
        ClockSettings.booleanPrefLiveData(soundKey, true)?.removeObserver(soundObserver)
        ClockSettings.booleanPrefLiveData(soundKey, false)?.observe(owner, soundObserver)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Offsets the bar from where the layout puts it; DEFAULT_VALUE puts it back. */
    fun applyPosition(position: Int) {
        // translationY moves only where the bar is drawn, not its layout bounds; for example, 40
        // draws it 40 pixels lower, and 0 returns it.
        translationY = position.toFloat()
    }

    /** The themes the clock offers, shown as the theme indicator's dots. */
    fun setSupportThemes(uiConfig: ClockUiConfig, themes: List<ClockTheme>) {
        // Forwards both arguments to the indicator unchanged.
        binding.themeIndicator.setSupportThemes(uiConfig, themes)
    }

    override fun onClick(view: View?) {
        // Feedback runs for any non-null view, before and regardless of which branch matches.
        view?.let { ViewUtils.clickFeedback(it) }
        when (view?.id) {
            R.id.orientationButton -> {
                // If the context is not an Activity, the tap does nothing beyond the feedback.
                val activity = context as? Activity
                if (activity != null) {
                    // The decision uses the current configuration, not the last requested value;
                    // for example, a portrait screen requests landscape.
                    val isPortrait = activity.resources.configuration.orientation == ORIENTATION_PORTRAIT
                    val newOrientation = if (isPortrait) {
                        SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        SCREEN_ORIENTATION_PORTRAIT
                    }
                    // A fixed requested orientation locks the screen, so sensor rotation no longer
                    // applies after the first tap.
                    activity.requestedOrientation = newOrientation
                    // The logged value names the orientation just requested, not the one being
                    // left.
                    val orientationValue = if (newOrientation == SCREEN_ORIENTATION_PORTRAIT) {
                        "portrait"
                    } else {
                        "landscape"
                    }
                    com.bumptech.glide.d_2.E(AnalyticsEvent("rotate_clock_manually", mapOf(
                        "orientation" to orientationValue
                    )))
                }
            }

            R.id.soundButton -> {
                // The new state is the negation of the stored one, so each tap toggles it, and the
                // event records the state about to be written.
                val enabled = !ClockSettings.getBooleanPref(ClockSettings.sounds, false)
                com.bumptech.glide.d_2.E(AnalyticsEvent("clock_sound", mapOf("is_on" to enabled.toString())))
                ClockSettings.setBooleanPrefWithMode(ClockSettings.sounds, enabled, false)
                // Switching off stops the airplane sound immediately; switching on starts nothing
                // here.
                if (!enabled) {
                    SoundPlayer.stopAirplane()
                }
            }

            R.id.clockListButton -> {
                clockListIconClick?.invoke()
            }

            R.id.clockSettingButton -> {
                // The view cannot be null here because its id matched.
                val anchor = requireNotNull(view)
                // This local binding shadows the bar's own binding, so within this branch
                // "binding" means the popup's views.
                val binding = PopupClockSettingBinding.inflate(
                    LayoutInflater.from(anchor.context), null, false
                )
                // The popup is 240 wide after toPx, wraps its height, and is focusable because of
                // the final true.
                val popupWindow = PopupWindow(
                    binding.root,
                    240.toPx,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                // Each switch is checked from its preference before its listener is attached, so
                // this initial setting writes nothing back.
                binding.setting24HSwitch.isChecked =
                    ClockSettings.getBooleanPref(ClockSettings.hour24, false)
                binding.setting24HSwitch.setOnCheckedChangeListener { _, flag ->
                    ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, flag, false)
                }
                binding.settingDateSwitch.isChecked =
                    ClockSettings.getBooleanPref(ClockSettings.displayDate, false)
                binding.settingDateSwitch.setOnCheckedChangeListener { _, flag ->
                    ClockSettings.setBooleanPrefWithMode(ClockSettings.displayDate, flag, false)
                }
                binding.settingBatterySwitch.isChecked =
                    ClockSettings.getBooleanPref(ClockSettings.displayBattery, false)
                binding.settingBatterySwitch.setOnCheckedChangeListener { _, flag ->
                    ClockSettings.setBooleanPrefWithMode(ClockSettings.displayBattery, flag, false)
                }

                // When clockType has no extra keys, the section title and spacer are hidden and
                // only the three fixed switches show.
                val prefKeys = clockType.settingKeys(true)
                val isEmpty = prefKeys.isEmpty()
                binding.themeSettingsSpacer.isVisible = !isEmpty
                binding.themeSettingsTitle.isVisible = !isEmpty
                // Rows are appended to the popup root after the fixed switches, in key order; only
                // BooleanPref keys and dvdCustomText get a row, and any other key is skipped.
                prefKeys.forEach {
                    when {
                        it is BooleanPref -> {
                            val switchItem = SwitchItemView(anchor.context)
                            switchItem.setConfig(it)
                            binding.root.addView(switchItem)
                        }
                        it == ClockSettings.dvdCustomText -> {
                            val textItem = TextItemView(anchor.context)

                            // Tapping the text row closes the popup and opens the text's editor.
                            val onClickImpl = {
                                popupWindow.dismiss()
                                TextInputHost().show((anchor.context as AppCompatActivity).supportFragmentManager, null)
                            }
                            val item = ClockSettings.dvdCustomText
                            textItem.binding.titleText.setText(item.displayName())
                            // The value is read once, when the popup opens.
                            textItem.binding.valueText.setText(ClockSettings.getStringPref(item, false))
                            textItem.binding.root.setOnClickListener {
                                onClickImpl()
                            }
                            binding.root.addView(textItem)
                        }
                    }
                }

                popupWindow.animationStyle = R.style.PopupWindowAnimation
                // Shown at the bottom-end of the window with a 20 offset (toPx) on each axis,
                // using the style's animation.
                popupWindow.showAtLocation(anchor, Gravity.END or Gravity.BOTTOM, 20.toPx, 20.toPx)
            }
        }
    }

    /**
     * Disabling also makes the four buttons unclickable, so a disabled bar ignores taps; the theme
     * indicator is left untouched.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        arrayOf(
            binding.soundButton,
            binding.orientationButton,
            binding.clockListButton,
            binding.clockSettingButton,
        ).forEach {
            it.isEnabled = enabled
            it.isClickable = enabled
        }
    }
}
