/*
 * Framed variant of the digital clock face. The center binding sits inside a ConstraintLayout
 * frame with a separate shadow view, and the three are grouped in digitalFrameBinding. init pads
 * the center layout, runs the base bindViews and sizes the units smaller than the plain face. It
 * then scales the whole frame by clockScale. applyUiConfig picks frame, shadow and icon drawables
 * from the theme's ordinal.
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
import layouts.ToolbarBinding
import util.ViewUtils
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.mdclock_android.R

class DigitalFrameClockView(context: Context) : BaseClockView(context, null, 0) {

    @JvmField
    val clockType = ClockType.DIGITAL_FRAME

    @JvmField
    val digitalFrameBinding: ToolbarBinding
    override val centerBinding: DigitalClockBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_clock_digital_frame, this, false)
        addView(view)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        m5.a_2.T<AppCompatImageView>(view, R.id.brandIcon) ?: missingView(R.id.brandIcon)
        // Unlike the plain face, the frame and the shadow lookups are kept, because applyUiConfig
        // restyles them.
        val digitalFrame = m5.a_2.T<ConstraintLayout>(view, R.id.digitalFrame) ?: missingView(R.id.digitalFrame)
        val frameView = m5.a_2.T<View>(view, R.id.frameContainer) ?: missingView(R.id.frameContainer)
        val frameContainer = DigitalClockBinding.bind(frameView)
        m5.a_2.T<SettingButton>(view, R.id.settingButton) ?: missingView(R.id.settingButton)
        val shadowView = m5.a_2.T<View>(view, R.id.shadowView) ?: missingView(R.id.shadowView)
        m5.a_2.T<ToolboxButton>(view, R.id.toolboxButton) ?: missingView(R.id.toolboxButton)
        m5.a_2.T<ToolboxFloatingCapsule>(view, R.id.toolboxCapsule) ?: missingView(R.id.toolboxCapsule)
        view as ConstraintLayout
        // Holds the frame, the center binding and the shadow; applyUiConfig reads the last two
        // back with casts.
        digitalFrameBinding = ToolbarBinding(digitalFrame, frameContainer, shadowView)
        centerBinding = frameContainer

        // The 60 dp padding on all four sides is set before sizing and scaling, so it is scaled
        // along with the frame.
        val padding = ViewUtils.summaryDp(60).toInt()
        centerBinding.rootLayout.setPadding(padding, padding, padding, padding)

        // Runs only after centerBinding is assigned above, since the base bindViews reads it.
        super.bindViews()

        // Both units get the same sizes, smaller than the plain face's 78 by 130 with an 8
        // spacing.
        centerBinding.hourUnit.setSizes(
            ViewUtils.summaryDp(60).toInt(),
            ViewUtils.summaryDp(100).toInt(),
            ViewUtils.summaryDp(4).toInt(),
            ViewUtils.summaryDp(100)
        )
        centerBinding.minuteUnit.setSizes(
            ViewUtils.summaryDp(60).toInt(),
            ViewUtils.summaryDp(100).toInt(),
            ViewUtils.summaryDp(4).toInt(),
            ViewUtils.summaryDp(100)
        )

        // Scales digitalFrame rather than rootLayout, so the padding, the background and the
        // shadow grow together.
        ViewUtils.applyClockSize(digitalFrame, clockScale)
    }

    override val type: ClockType get() = clockType

    final override fun applyUiConfig() {
        super.applyUiConfig()
        val theme = uiConfig.themeSettings().theme
        // The switch is on ordinal, so reordering ClockTheme changes which theme takes the first
        // branch. Only ordinal 1 gets the light drawables, and every other theme gets the dark
        // ones.
        when (theme.ordinal) {
            1 -> {
                (digitalFrameBinding.frameBinding as DigitalClockBinding).rootLayout.setBackgroundResource(R.drawable.bg_clock_digital_frame_light)
                (digitalFrameBinding.shadowView as View).setBackgroundResource(R.drawable.bg_digital_frame_shadow)
                brandIcon?.setImageResource(R.drawable.ic_solviria_digital_frame_light)
            }

            else -> {
                (digitalFrameBinding.frameBinding as DigitalClockBinding).rootLayout.setBackgroundResource(R.drawable.bg_clock_digital_frame_dark)
                (digitalFrameBinding.shadowView as View).setBackgroundResource(R.drawable.bg_digital_frame_shadow_dark)
                brandIcon?.setImageResource(R.drawable.ic_solviria_digital_frame_dark)
            }
        }
    }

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
                // Portrait phones divide by 290 instead of the plain face's 250, so 360 dp gives
                // about 1.24.
                metrics.widthPixels / metrics.density / 290f
            }
        } else {
            // Example: an 800 by 400 dp landscape screen gives 800/560 ≈ 1.43 and (400 − 128)/282
            // ≈ 0.96. The smaller value, 0.96, is used.
            val metrics = resources.displayMetrics
            // Capped by the height too: the frame, 282 dp high before scaling (with its 60 dp
            // padding), keeps clear of the bottom bar's 64 dp and, centred, of as much at the top.
            minOf(metrics.widthPixels / metrics.density / 560f, (metrics.heightPixels / metrics.density - 128f) / 282f)
        }
    }

    final override fun getClockConfig(): ClockItem {
        return ClockItem.digitalFrameClock
    }
}
