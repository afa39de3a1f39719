/*
 * Base class for a clock face laid out in a ConstraintLayout. It holds the shared controls (bottom
 * bar, settings and toolbox buttons, toolbox capsule, paid hint and battery), keeps a Calendar for
 * the current time, and forwards timer and settings changes to hooks that subclasses override.
 * bindViews must run once the layout holding those ids is in the view tree, because it finds the
 * controls and wires their inset listeners. While the view is attached, ClockObserver instances
 * pass timer ticks to applyTime and pass the hour24, displayDate and displayBattery settings to
 * the flag and battery hooks. Setting uiConfig pushes it to every bound control through
 * applyUiConfig.
 */
package app.clock.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import widget.NavigationAction as ViewCallback
import clocksettings.ClockSettings
import app.clock.engine.ClockTimer
import app.clock.engine.ClockUiHost
import app.clock.engine.TimeChange
import insets.doOnApplyWindowInsets2
import java.util.Calendar
import java.util.TimeZone
import app.clock.model.ClockItem
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.models.Price
import tech.solviria.clock.android.module.clock.ClockBottom
import tech.solviria.clock.android.module.clock.ClockPaidHintView
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import dimens.dpFloat

abstract class BaseClockView2(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr), ClockUiHost {

    /**
     * Chooses the preference mode that settings are read and observed in. When true, it also stops
     * setControlsVisible from touching the activity window.
     */
    var lockScreen = false
    abstract fun getClockConfig(): ClockItem


    /**
     * Called by the time observer on each timer tick, always with showEntrance true. By then
     * calendar already holds the tick's date, or 9:41 for a paid clock without pro.
     */
    abstract fun applyTime(time: TimeChange, showEntrance: Boolean)


    /**
     * Filled by bindViews. Each one stays null when the layout has no view with that id, and every
     * use goes through a safe call.
     */
    var clockBottomRef: ClockBottom? = null
    var settingButtonRef: SettingButton? = null
    var toolboxButtonRef: ToolboxButton? = null
    var toolboxCapsuleRef: ToolboxFloatingCapsule? = null
    var paidHintView: ClockPaidHintView? = null
    var batteryRef: BatteryProgress? = null

    /**
     * Written by the time observer on each tick and read by setHourRuleText. Its zone is the
     * default zone at construction.
     */
    val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())

    var supportThemes: List<ClockUiConfig> = ArrayList()
        set(value) {
            field = value
            // Passes the current uiConfig along with only the theme of each entry. If this is set
            // before bindViews, the bottom bar is null and gets nothing until the next assignment.
            clockBottomRef?.setSupportThemes(uiConfig, value.map { it.theme })
        }

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            // Each assignment pushes the new config to the bound controls at once.
            applyUiConfig()
        }

    // 以竖屏 300dp、横屏 600dp 的宽度为基准的缩放比例
    open val clockScale: Float = if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 300f
    } else {
        (resources.displayMetrics.widthPixels / resources.displayMetrics.density) / 600f
    }


    /**
     * The toolbox capsule and battery always move opposite to the other controls. For example,
     * visible=false fades the bottom bar and both buttons to 0, raises the capsule to its
     * alphaMultiple and the battery to 1, and slides the paid hint down by 58dp.
     */
    open fun setControlsVisible(visible: Boolean, animate: Boolean) {
        if (animate) {
            clockBottomRef?.animate()?.alpha(if (visible) 1f else 0f)?.start()
            settingButtonRef?.animate()?.alpha(if (visible) 1f else 0f)?.start()
            toolboxButtonRef?.animate()?.alpha(if (visible) 1f else 0f)?.start()
            toolboxCapsuleRef?.let { capsule ->
                capsule.animate()?.alpha(if (visible) 0f else capsule.alphaMultiple)?.start()
            }
            paidHintView?.animate()
                ?.translationY(if (visible) 0f else 58.dpFloat)?.start()
            batteryRef?.animate()?.alpha(if (visible) 0f else 1f)?.start()

        } else {
            clockBottomRef?.alpha = if (visible) 1f else 0f
            settingButtonRef?.alpha = if (visible) 1f else 0f
            toolboxButtonRef?.alpha = if (visible) 1f else 0f
            toolboxCapsuleRef?.let { capsule ->
                capsule.alpha = if (visible) 0f else capsule.alphaMultiple
            }
            paidHintView?.translationY = if (visible) 0f else 58.dpFloat
            batteryRef?.alpha = if (visible) 0f else 1f


        }
        // Window changes apply only off the lock screen and only when the context is an
        // AppCompatActivity. Any other context skips them without error.
        if (!lockScreen) {
            (context as? AppCompatActivity)?.let { activity ->
                activity.window?.let { window ->
                    if (visible) {
                        if (window.context.isSystemBarEnabled()) {
                            // Lays content out behind the navigation and status bars, then sets
                            // the bar icon darkness from the theme.
                            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                            window.setIsSystemBarColorDarkMode(uiConfig.theme.isLightStatusBarColor)
                        }
                    } else {
                        window.disableSystemBar()
                    }
                }

            }
        }

        // Hidden controls are disabled so they take no clicks while transparent. The capsule is
        // enabled only while the other controls are hidden.
        clockBottomRef?.isEnabled = visible
        settingButtonRef?.isEnabled = visible
        toolboxButtonRef?.isEnabled = visible
        toolboxCapsuleRef?.isEnabled = !visible
    }

    // 显示 AM/PM 标记
    fun setHourRuleText(target: MDTextView) {
        // Reads the last time written to calendar, so the 9:41 override shows AM.
        target.setTextOpt(if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
    }

    open fun onPrimaryFlagChanged(enabled: Boolean) {}

    /**
     * ClockObserver kind 1 calls onPrimaryFlagChanged, so the display-date setting drives the
     * primary flag.
     */
    private val displayDateObserver = ClockObserver(this, 1)

    /**
     * Kind 2 calls onSecondaryFlagChanged, so the 24-hour setting drives the secondary flag.
     */
    private val hour24Observer = ClockObserver(this, 2)

    /**
     * Kind 0 handles timer ticks and ends in applyTime.
     */
    private val timeObserver = ClockObserver(this, 0)

    /**
     * Observes ProState.isPro only between attach and detach.
     */
    private val themeObserver = tech.solviria.clock.android.module.clock.neon.ClockObserver(
        2,
        this,
        context
    )

    /**
     * Kind 3 falls into the battery branch and calls setBatteryVisibility.
     */
    private val displayBatteryObserver = ClockObserver(this, 3)


    /** A home-screen widget's own date and 24-hour choices; null follows the app's settings. */
    var widgetDisplayDate: Boolean? = null
    var widgetHour24: Boolean? = null

    /** A widget's face is drawn without a window, and takes each time as an attached face does. */
    fun takesTime(): Boolean = isAttachedToWindow || widgetHour24 != null

    /**
     * A non-null widget choice wins. Otherwise the preference is read for the current lockScreen
     * mode.
     */
    fun isDisplayDateEnabled(): Boolean = widgetDisplayDate ?: ClockSettings.getBooleanPref(
        ClockSettings.displayDate, lockScreen
    )

    open fun onSecondaryFlagChanged(enabled: Boolean) {}
    /**
     * Same rule as isDisplayDateEnabled, using widgetHour24 and the hour24 preference.
     */
    fun isHour24Enabled(): Boolean = widgetHour24 ?: ClockSettings.getBooleanPref(
        ClockSettings.hour24, lockScreen
    )

    // The faces ask for the 24-hour setting under these two names as well.
    fun isFlagHEnabled(): Boolean = isHour24Enabled()
    fun is24HourFormat(): Boolean = isHour24Enabled()

    open fun bindViews() {
        clockBottomRef = findViewById(R.id.clockBottom)
        settingButtonRef = findViewById(R.id.settingButton)
        toolboxButtonRef = findViewById(R.id.toolboxButton)
        toolboxCapsuleRef = findViewById(R.id.toolboxCapsule)
        paidHintView = findViewById(R.id.paidHintView)
        batteryRef = findViewById(R.id.battery)
        // Starts transparent, which matches setControlsVisible(true) keeping the battery at alpha
        // 0.
        batteryRef?.alpha = 0f
        clockBottomRef?.clockListIconClick = { ViewCallback(this, 8)() }

        clockBottomRef?.clockType = getClockConfig().type
        // Free clocks never show the paid hint.
        if (getClockConfig().price == Price.FREE) {
            paidHintView?.visibility = GONE

        }
        // Kinds 0, 1 and 2 select the ClockInsetsListener branches for the bottom bar, the paid
        // hint and the settings button.
        clockBottomRef?.doOnApplyWindowInsets2(
            ClockInsetsListener(0, this)
        )
        paidHintView?.doOnApplyWindowInsets2(
            ClockInsetsListener(1, this)
        )
        settingButtonRef?.doOnApplyWindowInsets2(
            ClockInsetsListener(2, this)
        )
    }


    /**
     * Reads lockScreen at call time, so the mode must be set before this runs.
     */
    open fun registerSettings() {
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.hour24, lockScreen, this.hour24Observer
        )
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.displayDate, lockScreen, this.displayDateObserver
        )
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.displayBattery, lockScreen, this.displayBatteryObserver
        )
    }

    /**
     * Changes the mode and then registers the three setting observers again under it.
     */
    fun setLockScreenDisplay(display: Boolean) {
        lockScreen = display
        registerSettings()
    }

    /**
     * observeForever has no lifecycle, so each observer added here is removed in
     * onDetachedFromWindow. Without that, the timer and settings would keep a reference to this
     * view after it leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ClockTimer.secondTimer.timeData.observeForever(timeObserver)
        registerSettings()
        ProState.isPro.observeForever(themeObserver)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ClockTimer.secondTimer.timeData.removeObserver(timeObserver)
        unregisterSettings()
        ProState.isPro.removeObserver(themeObserver)


    }


    /**
     * Removal goes by key and observer and does not depend on lockScreen.
     */
    open fun unregisterSettings() {
        ClockSettings.removeBooleanPrefObserver(
            ClockSettings.hour24, this.hour24Observer
        )
        ClockSettings.removeBooleanPrefObserver(
            ClockSettings.displayDate, this.displayDateObserver
        )
        ClockSettings.removeBooleanPrefObserver(
            ClockSettings.displayBattery, this.displayBatteryObserver
        )
    }

    open fun setBatteryVisibility(visible: Boolean) {
        batteryRef?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The paid hint is looked up by id here rather than through paidHintView.
     */
    override fun applyUiConfig() {
        clockBottomRef?.uiConfig = uiConfig
        settingButtonRef?.uiConfig = uiConfig
        toolboxButtonRef?.uiConfig = uiConfig
        toolboxCapsuleRef?.uiConfig = uiConfig
        batteryRef?.uiConfig = uiConfig
        findViewById<ClockPaidHintView>(R.id.paidHintView)?.uiConfig = uiConfig
    }

    abstract val type: ClockType

}
