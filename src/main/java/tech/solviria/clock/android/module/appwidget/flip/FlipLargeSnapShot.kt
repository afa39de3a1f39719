/*
 * Builds the large flip-clock preview by reusing the small preview's inflation, theming and time
 * binding. It changes only the widget descriptor and the sizes of the views. The parent's init
 * calls layoutViews, so this override runs during superclass construction.
 */
package tech.solviria.clock.android.module.appwidget.flip

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import dimens.dp
import dimens.dpInt
import app.clock.model.ClockItem
import params.FlipUnitParams
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType

class FlipLargeSnapShot(context: Context, set: AttributeSet?) : FlipSmallSnapShot(context, set) {
    override fun getClock() = ClockWidget(ClockItem.DEFAULT, WidgetStyleType.LARGE)

    /**
     * This runs from the parent init before any property of this subclass is set, so it may use
     * only binding, which the parent assigns first.
     */
    override fun layoutViews() {
        binding.widgetContainer.layoutParams = FrameLayout.LayoutParams(
            304.dpInt(),
            144.dpInt()
        )
        val params = FlipUnitParams(
            shadowParams = FrameLayout.LayoutParams(60.dpInt(), 80.dpInt()),
            containerParams = FrameLayout.LayoutParams(54.dpInt(), 74.dpInt()),
            textSize = 66.dp(),
            translationX = 2.dp(),
        )

        binding.unitHour.apply {
            applyParams(params)
        }
        binding.unitMin.apply {
            applyParams(params)
        }

        // translationY moves views only when drawn, not in layout. Here the digit units drop 10dp
        // and the date line rises 10dp.
        val margin = 10.dp()
        binding.unitHour.translationY = margin
        binding.unitMin.translationY = margin
        binding.dateText.translationY = -margin
        // The hour unit shifts 5dp left and the minute unit 7dp right, which widens the gap
        // between them to suit the 304dp frame.
        binding.unitHour.translationX = (-5).dp()
        binding.unitMin.translationX = 7.dp()
        binding.hourRuleText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            translationY = (-10).dp()
        }
    }
}
