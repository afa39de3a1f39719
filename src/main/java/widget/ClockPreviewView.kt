/*
 * A FrameLayout base for clock previews. bindConfig copies a widget config's date, 24-hour,
 * transparency, pixel, badge and neon settings and its chosen theme into the view's own fields,
 * then calls refresh. By default refresh only calls applyTheme. Subclasses supply getClock, which
 * is used to pick the theme list, and override applyTheme or refresh to draw from those fields.
 */
package widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.main.ClockRegistry
import widget2.WidgetConfig
import java.util.Calendar

abstract class ClockPreviewView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), ClockChangeListener {
    var preview: Boolean = false
    /**
     * A null config leaves every field at its previous value, but refresh still runs, so the view
     * repaints with the old settings.
     */
    override fun bindConfig(calendar: Calendar, widgetConfig: WidgetConfig?) {
        widgetConfig?.let { conf ->
            this.displayDateEnable = conf.displayDate
            this.hour24Enable = conf.hour24
            // Both !! throw if ClockRegistry has no provider for this clock's type or the provider
            // has no theme list.
            val clockProvider = ClockRegistry.providers[getClock().clock.type]!!
            val types = clockProvider.themes!!
            this.uiConfig = if (TextUtils.isEmpty(conf.clockTheme)) {
                types.first()
            } else {
                // An unknown theme identity falls back to the first theme; an empty theme list
                // makes first() throw.
                types.firstOrNull { it.theme.identity == conf.clockTheme } ?: types.first()
            }
            this.transparent = conf.transparent
            this.pixelResId = conf.pixelResId
            this.growBadgeId = conf.growBadgeId
            this.neonTypeId = conf.neonId
        }
        refresh()
    }

    abstract fun getClock(): ClockWidget

    /** Repaints the view from the current fields. */
    open fun refresh() {
        applyTheme()
    }

    /** Applies uiConfig's colours and images; views without themes keep the default. */
    open fun applyTheme() {}

    /** Frees what the view holds when it is dropped. */
    open fun release() {}

    open fun onReset() {}

    var displayDateEnable: Boolean = false
    var hour24Enable: Boolean = false
    var uiConfig: ClockUiConfig = ClockUiConfig()
    var transparent: Boolean = false
    var pixelResId: Int? = null
    var growBadgeId: String? = null
    var neonTypeId: String? = null
}
