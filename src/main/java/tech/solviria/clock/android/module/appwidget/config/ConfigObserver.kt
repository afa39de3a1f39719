/*
 * Updates the configuration screen's preview when view model LiveData changes, and the type fixed
 * at construction decides what kind of value is expected. Type 0 takes a ClockTheme, type 1 a
 * Boolean for the 24-hour display, and any other type a Boolean for the date display. Each branch
 * ends by redrawing the preview.
 */
package tech.solviria.clock.android.module.appwidget.config

import androidx.lifecycle.Observer
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.main.ClockRegistry
import java.util.Calendar

class ConfigObserver(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val widgetStyle = t as ClockTheme?
                val preview = ui.widgetSnapShot
                val config = ui.viewModel
                val clock = config.clockWidget.clock
                val provider = ClockRegistry.providers[clock.type]
                val themes = provider?.themes
                // The theme config is matched against themeLive, not against t, among the themes
                // registered for the current clock type; with no provider for that type or no
                // match, a default ClockUiConfig is used.
                val uiConfig =
                    themes?.find { it.theme == config.themeLive.value } ?: ClockUiConfig()
                preview.uiConfig = uiConfig
                ui.widgetSnapShot.refresh()
                ui.binding.titleView.text = com.bumptech.glide.c_2.u(widgetStyle!!)
            }

            1 -> {
                // A null value counts as off, and bindConfig redraws the preview with the current
                // time.
                ui.widgetSnapShot.hour24Enable = t as Boolean? ?: false
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }

            else -> {
                ui.widgetSnapShot.displayDateEnable = t as Boolean? ?: false
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }
        }
    }

}
