/*
 * Maps each ClockType to a ClockVariantPage provider and preloads them all once, on the first
 * access to the object. createClockView looks up the provider and builds a clock view with the
 * given config, or with the provider's first theme. It wraps the view in a ClockSwipeLayout that
 * keeps references to both the view and its provider. ClockFragment uses providers to look up
 * themes and createClockView to build each page.
 */
package tech.solviria.clock.android.module.main

import android.content.Context
import app.clock.model.ClockUiConfig
import app.clock.ui.ClockSwipeLayout
import tech.solviria.clock.android.models.ClockType
import app.clock.variants.ClockVariantPage

object ClockRegistry {
    /**
     * A plain HashMap that is filled only in init. Any later change is not synchronized.
     */
    val providers: HashMap<ClockType, ClockProvider> = HashMap()

    init {
        providers[ClockType.FLIP] = ClockVariantPage(6)
        providers[ClockType.BIT8] = ClockVariantPage(13)
        providers[ClockType.DIGITAL] = ClockVariantPage(4)
        providers[ClockType.DIGITAL_FRAME] = ClockVariantPage(5)
        providers[ClockType.CARTOON] = ClockVariantPage(2)
        providers[ClockType.GROW] = ClockVariantPage(7)
        providers[ClockType.SLIM] = ClockVariantPage(17)
        providers[ClockType.NEON] = ClockVariantPage(10)
        providers[ClockType.BELROREX] = ClockVariantPage(18)
        providers[ClockType.AIRPLANE] = ClockVariantPage(0)
        providers[ClockType.SCIFI] = ClockVariantPage(15)
        providers[ClockType.BRISAFEN] = ClockVariantPage(9)
        providers[ClockType.NIXIE] = ClockVariantPage(12)
        providers[ClockType.RENMEREL] = ClockVariantPage(8)
        providers[ClockType.SCREENSAVER] = ClockVariantPage(16)
        providers[ClockType.COLORFUL_WATCH] = ClockVariantPage(3)
        providers[ClockType.ANALOG_WATCH] = ClockVariantPage(1)
        providers[ClockType.NEUMORPHISM] = ClockVariantPage(11)
        providers[ClockType.PIXEL_WATCH] = ClockVariantPage(14)

        // preload
        for (it in this.providers.values) {
            // Runs inside object initialization, so every provider's preload work happens on
            // whichever thread first touches ClockRegistry.
            it.preload()
        }
    }

    fun createClockView(context: Context, type: ClockType, uiConfig: ClockUiConfig?): ClockSwipeLayout? {
        // A type with no entry makes the whole call return null, not throw.
        val factory = providers[type]

        val containerView = factory?.let {
            // 2. 调用它的 createView 方法创建 clockView，未指定配置时使用第一个主题
            val clockView = it.createView(context, uiConfig ?: it.themes!!.first())

            // 3. 准备最终返回的 ClockSwipeLayout 容器
            val containerView = ClockSwipeLayout(context)
            // 4. 把创建好的时钟 View 放进容器
            containerView.addView(clockView)

            // ClockFragment.onResume reads the current theme through this reference.
            containerView.clockView = clockView
            containerView.clockCreate = it
            containerView
        }

        // 5. 返回这个完整的容器
        return containerView
    }
}
