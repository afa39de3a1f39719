package tech.solviria.clock.android.module.lockscreen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.clock.ui.AirplaneViewerUtils
import app.ui.SettingsBinding
import clocksettings.ClockSettings
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.main.ClockRegistry
import tech.solviria.clock.android.module.setting.view.SelectItem
import tech.solviria.clock.android.module.setting.view.SwitchItem
import tech.solviria.clock.android.module.setting.view.TextItem
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.clock.android.widget.RoundedConstraintLayout
import tech.solviria.mdclock_android.R
import util.ViewUtils
import views.ViewFinder

/**
 * Lock-screen settings: the switch that turns the lock-screen clock on, the clock and theme it
 * shows (with a scaled preview on top), the per-face choices, the display mode and the 24 h /
 * date / battery / sound switches.
 */
class LockScreenSettingUI : AppCompatActivity() {

    private lateinit var binding: SettingsBinding
    private val settingsViewModel: LockScreenViewModel by viewModels()

    fun getViewModel(): LockScreenViewModel = settingsViewModel

    fun x(): FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirplaneViewerUtils.applyEdgeToEdge(this)
        AirplaneViewerUtils.setLightStatusBar(window, true)
        val root = layoutInflater.inflate(R.layout.activity_lock_screen_setting, null, false)

        // Looks up a view of the inflated layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        binding = SettingsBinding(
            root as ConstraintLayout,
            requireChild<FrameLayout>(R.id.clockContainer),
            requireChild<RoundedConstraintLayout>(R.id.clockPanel),
            requireChild<SwitchItem>(R.id.displayLockScreenSwitch),
            requireChild<ConstraintLayout>(R.id.keepAlive),
            requireChild<TextItem>(R.id.lockscreenClockTheme),
            requireChild<SwitchItem>(R.id.lockscreenDisplayDate),
            requireChild<TextItem>(R.id.lockscreenDisplayMode),
            requireChild<SwitchItem>(R.id.lockscreenPreferDarkTheme),
            requireChild<SwitchItem>(R.id.lockscreenHour24),
            requireChild<SwitchItem>(R.id.lockscreenPlaySounds),
            requireChild<SelectItem>(R.id.lockscreenSelectClock),
            requireChild<SwitchItem>(R.id.lockscreenShowBattery),
            requireChild<SwitchItem>(R.id.lockscreenSyncInAppTheme),
            requireChild<ScrollView>(R.id.scrollView),
            requireChild<LinearLayout>(R.id.themeConfigs),
            requireChild<MDToolbar>(R.id.toolbar),
        )
        setContentView(root)
        MDToolbar.bind(binding.toolbar, getString(R.string.lock_screen_display)) { SettingsValueSupplier(this, 0).invoke() }

        settingsViewModel.loadSelection()

        binding.soundSwitch.bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.displayLockScreen, false), SwitchCheckListener(this, 0)
        )
        (binding.iconView as SwitchItem).bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.displayLockScreenFollowInAppSettings, false),
            SwitchCheckListener(this, 1)
        )
        binding.hourSwitch.bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.displayLockScreenPreferDark, false), SwitchCheckListener(this, 2)
        )
        binding.vibrateSwitch.bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.displayDate, true), LockScreenSwitchListener(1)
        )
        (binding.bottomLayout as SwitchItem).bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.hour24, true), LockScreenSwitchListener(0)
        )
        (binding.footerLayout as SwitchItem).bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.displayBattery, true), LockScreenSwitchListener(2)
        )
        (binding.panelLayout as SwitchItem).bindSwitch(
            ClockSettings.getBooleanPref(ClockSettings.sounds, true), LockScreenSwitchListener(3)
        )

        binding.selectorLayout.setOnClickListener(SettingsItemClickListener(this, 0))
        binding.timeItem.setOnClickListener(SettingsItemClickListener(this, 1))
        binding.titleView.setOnClickListener(SettingsItemClickListener(this, 2))
        binding.textButton.setOnClickListener(SettingsItemClickListener(this, 3))

        // The preview and its panel follow each new choice of clock and theme.
        settingsViewModel.selectedPreset.observe(this) { it?.let { item -> ThemeSelectCallback(binding, this, 0).invoke(item) } }
        settingsViewModel.selectedTheme.observe(this) { ThemeSelectCallback(binding, this, 1).invoke(it) }

        // The preview keeps the screen's aspect ratio: fraction is its height over its width.
        val metrics = resources.displayMetrics
        val fraction = metrics.heightPixels.toFloat() / metrics.widthPixels
        binding.rootLayout.post(LayoutRunnable(binding, this, fraction))
    }

    /**
     * Rebuilds the preview from the chosen clock and theme, enables the in-app-following switches,
     * and lists the per-face choices of the chosen clock.
     */
    fun refreshSettings() {
        val followInApp = ClockSettings.getBooleanPref(ClockSettings.displayLockScreenFollowInAppSettings, false)
        // Following the in-app settings leaves only prefer-dark to choose here.
        binding.hourSwitch.isEnabled = followInApp
        binding.selectorLayout.isEnabled = !followInApp
        binding.timeItem.isEnabled = !followInApp
        binding.textButton.let {
            (it as TextItem).setValue(
                getString(
                    if (ClockSettings.getBooleanPref(ClockSettings.displayLockScreenAod, false)) R.string.lockscreen_display_mode_aod
                    else R.string.lockscreen_display_mode_lock
                )
            )
        }

        val preset = settingsViewModel.selectedPreset.value
        val theme = settingsViewModel.selectedTheme.value
        val header = binding.headerView as RoundedConstraintLayout
        header.removeAllViews()
        if (preset != null) {
            val config = ClockRegistry.providers[preset.type]?.themes?.find { it.theme == theme }
            ClockRegistry.createClockView(this, preset.type, config)?.let {
                it.lockScreenDisplay = true
                header.addView(it, ConstraintLayout.LayoutParams(metricsWidth(), metricsHeight()))
            }
        }

        // The choices of the 8-bit, grow and neon faces, for the chosen clock only.
        val configs = binding.checkBox as LinearLayout
        configs.removeAllViews()
        when (preset?.type) {
            ClockType.BIT8 -> addConfigItem(
                configs, R.string.select_pixel_gif, 1,
                (GifMeta.entries.find { it.name == ClockSettings.getStringPref(ClockSettings.pixelGifType, true) } ?: GifMeta.entries.first()).preview
            )

            ClockType.GROW -> addConfigItem(
                configs, R.string.select_grow_challenge, 0,
                (GrowMeta.entries.find { it.name == ClockSettings.getStringPref(ClockSettings.growBadgeType, true) } ?: GrowMeta.entries.first()).src
            )

            ClockType.NEON -> addConfigItem(
                configs, R.string.select_neon_graph, 2,
                (NeonMeta.entries.find { it.bizName == ClockSettings.getStringPref(ClockSettings.neonType, true) } ?: NeonMeta.DEFAULT).preview
            )

            else -> {}
        }
    }

    private fun addConfigItem(parent: LinearLayout, title: Int, kind: Int, image: Int) {
        val item = SelectItem(this)
        item.findViewById<TextView>(R.id.text)?.setText(title)
        item.setSelectionImage(image, ViewUtils.dpToPx(5))
        item.setOnClickListener(SettingItemClickListener(this, item, kind))
        parent.addView(item)
    }

    private fun metricsWidth() = resources.displayMetrics.widthPixels

    private fun metricsHeight() = resources.displayMetrics.heightPixels
}
