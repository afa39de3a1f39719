/*
 * Holds direct references to the widget configure screen's views, so each one is looked up only
 * once. inflate builds the layout without a parent and hands it to bind, which finds every child
 * by id and fails fast if any is missing. The constructor is private, so inflate and bind are the
 * only ways to get an instance.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBindings
import tech.solviria.clock.android.module.setting.view.SwitchItem
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R

/** Binding of activity_clock_widget_configure: the views the widget configure screen uses. */
class ActivityClockWidgetConfigureBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: MDToolbar,
    @JvmField val widgetContainer: FrameLayout,
    @JvmField val backgroundRuningCard: LinearLayout,
    @JvmField val ignoreBatteryOptCheckBox: AppCompatCheckBox,
    @JvmField val backgroundRuningPermissionGuide: TextView,
    @JvmField val themeSelect: LinearLayout,
    @JvmField val themeColor: LinearLayout,
    @JvmField val titleView: TextView,
    @JvmField val hour24Switch: SwitchItem,
    @JvmField val showDateSwitch: SwitchItem,
    @JvmField val transparentSwitch: SwitchItem,
    @JvmField val pixelGifConfig: LinearLayout,
    @JvmField val pixelSelection: ImageView,
    @JvmField val growBadgeConfig: LinearLayout,
    @JvmField val growSelection: ImageView,
    @JvmField val neonConfig: LinearLayout,
    @JvmField val confirmButton: AppCompatButton,
) {
    /**
     * Returns the same object as root, typed as View.
     */
    fun getRoot(): View = root

    companion object {
        /**
         * Inflating with a null parent means the root's layout attributes from XML are not applied
         * until it is attached somewhere.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityClockWidgetConfigureBinding =
            bind(inflater.inflate(R.layout.activity_clock_widget_configure, null, false))

        @JvmStatic
        fun bind(root: View): ActivityClockWidgetConfigureBinding {
            // ViewBindings.findChildViewById searches root's descendants. A missing id throws
            // NullPointerException naming the resource, so a layout change shows up at bind time
            // rather than on first use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException. The arguments follow the constructor's parameter order.
            return ActivityClockWidgetConfigureBinding(
                root as LinearLayout,
                find(R.id.toolbar),
                find(R.id.widgetContainer),
                find(R.id.backgroundRuningCard),
                find(R.id.ignoreBatteryOptCheckBox),
                find(R.id.backgroundRuningPermissionGuide),
                find(R.id.themeSelect),
                find(R.id.themeColor),
                find(R.id.titleView),
                find(R.id.hour24Switch),
                find(R.id.showDateSwitch),
                find(R.id.transparentSwitch),
                find(R.id.pixelGifConfig),
                find(R.id.pixelSelection),
                find(R.id.growBadgeConfig),
                find(R.id.growSelection),
                find(R.id.neonConfig),
                find(R.id.confirmButton),
            )
        }
    }
}
