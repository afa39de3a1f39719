/*
 * Full-screen digital clock face. Its init block inflates the layout, checks that the required
 * children exist and binds the center frame. It then runs the base bindViews, sizes both digit
 * units and scales the root layout once by clockScale. clockScale depends on orientation and on
 * the smallest screen width. applyUiConfig adds a theme-specific brand icon on top of the base
 * colouring.
 */
package app.clock

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clock.model.ClockItem
import app.ui.DigitalClockBinding
import com.google.android.gms.internal.measurement.z5_2
import holders.IntHolder
import util.ViewUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.mdclock_android.R

class DigitalClockView(context: Context) : BaseClockView(context, null, 0) {

    @JvmField
    val clockType = ClockType.DIGITAL
    override val centerBinding: DigitalClockBinding

    init {
        // The view is inflated with attachToRoot false and added explicitly, so it becomes this
        // view's only direct child here.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_clock_digital, this, false)
        addView(view)

        // This helper throws when a required child is missing, and its message names the resource.
        // Construction therefore fails immediately rather than later on a null view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Results of these lookups are discarded; each call only asserts that the child exists.
        m5.a_2.T<AppCompatImageView>(view, R.id.brandIcon) ?: missingView(R.id.brandIcon)
        val frameView = m5.a_2.T<View>(view, R.id.frameContainer) ?: missingView(R.id.frameContainer)
        val frameContainer = DigitalClockBinding.bind(frameView)
        m5.a_2.T<SettingButton>(view, R.id.settingButton) ?: missingView(R.id.settingButton)
        m5.a_2.T<ToolboxButton>(view, R.id.toolboxButton) ?: missingView(R.id.toolboxButton)
        m5.a_2.T<ToolboxFloatingCapsule>(view, R.id.toolboxCapsule) ?: missingView(R.id.toolboxCapsule)
        view as ConstraintLayout
        IntHolder(3)
        // Assigned before super.bindViews() on the next step, which reads centerBinding.
        centerBinding = frameContainer

        super.bindViews()
        // Hour and minute units get identical sizes converted from dp. The first three values are
        // truncated to Int, and the last is passed as a float.
        centerBinding.hourUnit.setSizes(
            ViewUtils.summaryDp(78).toInt(),
            ViewUtils.summaryDp(130).toInt(),
            ViewUtils.summaryDp(8).toInt(),
            ViewUtils.summaryDp(125)
        )
        centerBinding.minuteUnit.setSizes(
            ViewUtils.summaryDp(78).toInt(),
            ViewUtils.summaryDp(130).toInt(),
            ViewUtils.summaryDp(8).toInt(),
            ViewUtils.summaryDp(125)
        )
        // The scale is computed once, here, from the configuration at construction time.
        ViewUtils.applyClockSize(centerBinding.rootLayout, clockScale)
    }

    override val type: ClockType get() = clockType

    final override fun applyUiConfig() {
        super.applyUiConfig()
        when (uiConfig.themeSettings().theme) {
            ClockTheme.FLUORESCENT_GREEN, ClockTheme.LIGHT -> {
                brandIcon?.setImageResource(R.drawable.ic_solviria_digital_light)
            }

            else -> {
                brandIcon?.setImageResource(R.drawable.ic_solviria_digital_dark)
            }
        }
    }

    /**
     * Portrait with smallestScreenWidthDp below 600 uses width dp / 250, so a 360 dp wide phone
     * gives 1.44. Landscape uses width dp / 520, so 800 dp gives about 1.54. Wider portrait
     * screens delegate to z5_2.a with the height, the density, 520 and width dp / 320.
     */
    override val clockScale: Float get() {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val metrics = resources.displayMetrics
            val text = resources.configuration.smallestScreenWidthDp
            if (text >= 600) {
                z5_2.a(
                    metrics.heightPixels,
                    metrics.density,
                    520f,
                    metrics.widthPixels.toFloat() / metrics.density / 320f
                )
            } else {
                metrics.widthPixels / metrics.density / 250f
            }
        } else {
            val metrics = resources.displayMetrics
            metrics.widthPixels / metrics.density / 520f
        }
    }

    final override fun getClockConfig(): ClockItem {
        return ClockItem.digitalClock
    }
}
