/*
 * Routes clicks on the widget configuration screen by the type fixed at construction. Types 0 and
 * 3, and any value outside 0 to 3, open picker dialogs. Type 1 hands the screen to
 * ViewBindings.handleAction, and type 2 opens KeepAliveUrls.defaultUrl through
 * AirplaneViewerUtils. Each picker is wired with a ConfigValueSupplier, which reports the stored
 * choice, and a ConfigValueConsumer, which writes the new pick back into the view model.
 */
package tech.solviria.clock.android.module.appwidget.config

import android.view.View
import bindings.ViewBindings
import gifdialog.GifSelectDialog as SelectDialog
import app.clock.ui.AirplaneViewerUtils
import app.clock.grow.ClockSelectDialog as GrowSelectDialog
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.neon.NeonSelectDialog
import tech.solviria.clock.android.module.lockscreen.KeepAliveUrls

class ConfigClickListener(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> initGifDialog(ui)
            1 -> ViewBindings.handleAction(ui)
            2 -> AirplaneViewerUtils.openUrl(ui, KeepAliveUrls.defaultUrl!!)
            3 -> initNeonDialog(ui)
            else -> initGrowDialog(ui)
        }
    }

    private fun initNeonDialog(
        ui: ClockWidgetConfigureUI
    ) {
        // Supplier type 3 reads neonIdLive and consumer type 6 writes it, so the dialog reads and
        // writes the same value. The dialog marks the NeonMeta of the stored bizName.
        NeonSelectDialog(
            { NeonMeta.findByBizName(ConfigValueSupplier(ui, 3)() as String) },
            ConfigValueConsumer(ui, 6)
        ).show(ui.x(), NeonSelectDialog::class.simpleName)
    }

    private fun initGrowDialog(
        ui: ClockWidgetConfigureUI
    ) {
        // Supplier type 1 gives the stored grow badge name; consumer type 4 stores the picked
        // GrowMeta's name and shows its image.
        GrowSelectDialog(
            ConfigValueSupplier(ui, 1),
            ConfigValueConsumer(ui, 4)
        ).U(ui.x(), GrowSelectDialog::class.simpleName)
    }

    private fun initGifDialog(
        ui: ClockWidgetConfigureUI
    ) {
        // Supplier type 2 maps the stored pixel resource id back to a GifMeta name, falling back
        // to PixelGifType.DEFAULT; consumer type 5 stores the picked GifMeta's widgetGif.
        SelectDialog(
            ConfigValueSupplier(ui, 2),
            ConfigValueConsumer(ui, 5)
        ).show(ui.x(), SelectDialog::class.simpleName)
    }

}
