/*
 * Reports the current value of one configuration setting to a picker dialog, chosen by the type
 * fixed at construction; ConfigClickListener pairs types 1 to 3 with the grow, GIF and neon
 * pickers.
 */
package tech.solviria.clock.android.module.appwidget.config

import pixelgif.PixelGifType
import app.clock.grow.GrowMetaLookup
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta

class ConfigValueSupplier(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> ui.finish()
            // A null badge id is looked up as an empty name.
            1 -> GrowMetaLookup.findByName(ui.viewModel.growBadgeIdLive.value ?: "").name
            2 -> {
                // A null id, or one that matches no GifMeta, yields PixelGifType.DEFAULT's name.
                val widgetGif = ui.viewModel.pixelResIdLive.value
                (widgetGif?.let { gif ->
                    GifMeta.entries.find { it.widgetGif == gif }
                } ?: PixelGifType.DEFAULT).name
            }
            3 -> ui.viewModel.neonIdLive.value ?: ""
            else -> {
                ui.viewModel.themeLive.value
            }
        }
    }

}
