/*
 * One callback class serves many screens: kind decides how the target given at construction and
 * the value passed to invoke are cast and used. The casts are unchecked, so a target or value of
 * the wrong type for its kind throws ClassCastException.
 */
package app.clock.grow

import app.font.AnalyticsEvent
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableLongState as ParcelableSnapshotMutableLongState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.clock.model.ClockItem
import app.ui.FlashViews
import app.ui.ActivityProBinding as ProViews
import clocksettings.ClockSettings
import com.revenuecat.purchases.CustomerInfo
import gifdialog.GifSelectDialog
import clock.view.PixelClockView as PixelGifClockView
import tech.solviria.clock.android.module.clock.neon.NeonClockView
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.module.setting.SettingsUI

class ValueCallback(
    private val kind: Int,
    private val target: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                listOf<AppCompatImageView>(
                    (target as FlashViews).tintIcon1, target.tintIcon2,
                    target.tintIcon3, target.tintIcon4
                ).forEach {
                    it.imageTintList = ColorStateList.valueOf(value as Int)
                }
            }

            // The value is ignored here; the call only triggers drawing of the content.
            1 -> (target as ContentDrawScope).drawContent()
            2 -> with(target as PixelGifClockView) {
                // Saves the chosen GIF's name under the pixel GIF pref for the view's lockScreen
                // mode.
                ClockSettings.setStringPrefWithMode(
                    ClockSettings.pixelGifType,
                    (value as GifMeta).name,
                    lockScreen
                )
            }

            // Forwards the choice to the dialog's callback, logs which role was picked, then
            // closes the dialog.
            3 -> with(target as GifSelectDialog) {
                (callback as (Any?) -> Unit)(value as GifMeta)
                com.bumptech.glide.d_2.E(
                    AnalyticsEvent("bit8_select_role", mapOf("bit8_role" to value.analyticsName))
                )
                dismiss()
            }

            4 -> with(target as NeonClockView) {
                ClockSettings.setStringPrefWithMode(
                    ClockSettings.neonType,
                    (value as NeonMeta).bizName,
                    lockScreen
                )
            }

            5 -> with(target as ClockSelectDialog) {
                (callback as (Any?) -> Unit)(value as ClockItem)
                dismiss()
            }

            6 -> {
                // Any active entitlement counts as pro. postValue delivers to the LiveData later
                // on the main thread, while the flow value is set at once.
                val pro = (value as CustomerInfo).entitlements.active.isNotEmpty()
                ProState.isProLiveData.postValue(pro)
                ProState.isProFlow.value = pro
                // The target action runs only for pro, so nothing happens when the active
                // entitlements are empty.
                if (pro) (target as () -> Unit).invoke()
            }

            // Rebuilds the settings list for the given Boolean.
            7 -> (target as SettingsUI).buildItems(value as Boolean)
            8 -> (target as ParcelableSnapshotMutableLongState).longValue = value as Long
            else -> ((target as ProViews).purchaseButton as TextView).text = value as String
        }
    }
}
