/*
 * Shows a background-permission screen with two read-only switches and a guide link. One switch
 * reflects the AppUtils.isIgnoringBattery check and the other reflects whether the app may draw
 * overlays. The switches are disabled, so taps reach the item views' KeepAliveClickListener
 * instances, which are told apart by indices 0, 1 and 2. The user may change these permissions
 * elsewhere while the screen is hidden, so onResume re-reads both checks into the switches held by
 * the binding, which onCreate must have assigned first.
 */
package tech.solviria.clock.android.module.setting

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import holders.BatteryItemViews
import res.ResourceUtils
import tech.solviria.clock.android.module.lockscreen.LockScreenSwitchListener
import tech.solviria.clock.android.module.setting.view.SwitchItem
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import util.ViewUtils
import utils.AppUtils
import widget.NavigationAction

class SettingsKeepAliveUI : AppCompatActivity() {

    private lateinit var binding: BatteryItemViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirplaneViewerUtils.applyEdgeToEdge(this)
        val view = layoutInflater.inflate(R.layout.activity_keep_alive_setting, null, false)

        // Looks up a view of the inflated layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = AppUtils.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backgroundRuningCard = requireChild<ConstraintLayout>(R.id.backgroundRuningCard)
        val backgroundRuningPermissionGuide = requireChild<TextView>(R.id.backgroundRuningPermissionGuide)
        // Views fetched without keeping the result are still required: a missing one throws
        // NullPointerException naming its resource.
        requireChild<TextView>(R.id.extraOptionsHint)
        requireChild<TextView>(R.id.hintDescView)
        requireChild<TextView>(R.id.hintTitleView)
        val ignoreBatterySetting = requireChild<SwitchItem>(R.id.ignoreBatterySetting)
        requireChild<LinearLayout>(R.id.llSettings)
        requireChild<TextView>(R.id.mustneedPermissions)
        val systemOverlaySetting = requireChild<SwitchItem>(R.id.systemOverlaySetting)
        val toolbar = requireChild<MDToolbar>(R.id.toolbar)
        val root = view as ConstraintLayout
        // onResume reads the switches back through this holder, so it must be set before the
        // activity first resumes.
        binding = BatteryItemViews(
            root,
            backgroundRuningCard,
            backgroundRuningPermissionGuide,
            ignoreBatterySetting,
            systemOverlaySetting,
            toolbar,
            3
        )
        setContentView(root)
        AirplaneViewerUtils.setLightStatusBar(window, true)
        MDToolbar.bind(
            toolbar,
            ResourceUtils.getStringRes(R.string.background_permission),
            NavigationAction(this, 5)::invoke
        )
        // This is a two-stop vertical gradient with 20 dp corners; ViewUtils.dp converts the
        // radius to pixels before it is set.
        backgroundRuningCard.background = GradientDrawable().apply {
            colors = intArrayOf(0xFFF7FAFD.toInt(), 0xFFFFFFFF.toInt())
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            cornerRadius = ViewUtils.dp(20).toFloat()
        }

        ignoreBatterySetting.run {
            // The initial state comes from the current check, so the switch is correct even before
            // onResume runs.
            bindSwitch(AppUtils.isIgnoringBattery(this@SettingsKeepAliveUI),
                LockScreenSwitchListener(4)
            )
            // The switch is disabled so it can't be flipped by hand; its state only follows the
            // actual permission and is refreshed in onResume.
            setSwitchEnabled(false)
            setOnClickListener(KeepAliveClickListener(this@SettingsKeepAliveUI, 0))
        }
        systemOverlaySetting.run {
            bindSwitch(Settings.canDrawOverlays(this@SettingsKeepAliveUI),
                LockScreenSwitchListener(4)
            )
            setSwitchEnabled(false)
            setOnClickListener(KeepAliveClickListener(this@SettingsKeepAliveUI, 1))
        }
        // Index 2 separates this listener from the two switch rows, which use 0 and 1.
        backgroundRuningPermissionGuide.setOnClickListener(KeepAliveClickListener(this@SettingsKeepAliveUI, 2))
    }

    /**
     * This runs after onCreate and each time the user comes back, for example from a system
     * settings page, so both switches show the current permission state.
     */
    override fun onResume() {
        super.onResume()
        (binding.third as SwitchItem).setChecked(AppUtils.isIgnoringBattery(this))
        (binding.fourth as SwitchItem).setChecked(Settings.canDrawOverlays(this))
    }
}
