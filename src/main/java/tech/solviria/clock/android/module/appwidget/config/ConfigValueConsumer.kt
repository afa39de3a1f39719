/*
 * Casts a value chosen on the widget configuration screen to the class its branch expects.
 * Branches 0 to 3 take raw stored values (a resource id, a Boolean, a grow name, a neon bizName)
 * and redraw the preview with bindConfig at the current time. Branches 4 and above take picked
 * metadata or a ClockTheme and only set LiveData. Those branches cast to non-null classes, so null
 * input or a value of the wrong class fails at the cast.
 */
package tech.solviria.clock.android.module.appwidget.config

import app.clock.grow.GrowMetaLookup
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import java.util.Calendar

/**
 * Applies a chosen value; types 0-3 update the preview directly, 4 and above write the view model.
 */
class ConfigValueConsumer(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A null id still clears pixelResId on the preview; only the selection image is
                // left unchanged.
                val resId = p1 as Int?
                resId?.let {
                    ui.binding.pixelSelection.setImageResource(it)
                }
                ui.widgetSnapShot.pixelResId = resId
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }

            1 -> {
                val transparent = p1 as Boolean?
                ui.widgetSnapShot.transparent = transparent ?: false
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }

            2 -> {
                // The selection image shows the source of the GrowMeta found by name; a null id
                // skips the image but still clears growBadgeId.
                val growId = p1 as String?
                growId?.let {
                    ui.binding.growSelection.setImageResource(GrowMetaLookup.findByName(it).src)
                }
                ui.widgetSnapShot.growBadgeId = growId
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }

            3 -> {
                // Unlike branches 0 and 2, this branch changes no selection image.
                val bizId = p1 as String?
                ui.widgetSnapShot.neonTypeId = bizId
                ui.widgetSnapShot.bindConfig(Calendar.getInstance(), null)
            }

            4 -> {
                val growMeta = p1 as GrowMeta
                ui.binding.growSelection.setImageResource(growMeta.src)
                // The name is stored rather than the GrowMeta, so ConfigValueSupplier type 1 can
                // look it up again with GrowMetaLookup.findByName.
                ui.viewModel.growBadgeIdLive.value = growMeta.name
            }

            5 -> {
                val gifMeta = p1 as GifMeta
                ui.binding.pixelSelection.setImageResource(gifMeta.widgetGif)
                // The view model keeps the widgetGif resource id, which ConfigValueSupplier type 2
                // maps back to a GifMeta.
                ui.viewModel.pixelResIdLive.value = gifMeta.widgetGif
            }

            6 -> {
                val neonMeta = p1 as NeonMeta
                ui.viewModel.neonIdLive.value = neonMeta.bizName
            }

            else -> {
                // Any type above 6, or below 0, expects a ClockTheme here.
                val theme = p1 as ClockTheme
                ui.viewModel.themeLive.value = theme
            }
        }
    }

}
