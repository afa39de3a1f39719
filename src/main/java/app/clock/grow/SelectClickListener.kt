/*
 * Routes taps from the clock pickers and related screens through one listener. Its integer type
 * picks the action, and data and extra are cast to the objects that action needs. Selection cases
 * pass the chosen item to a SelectionAdapter's onItemSelected callback. Other cases toggle the
 * Renmerel power state, save custom text, open an airplane image link or report a purchase banner
 * tap. Every branch casts without checks, so a wrong pairing of type and arguments throws a
 * ClassCastException when the row is tapped.
 */
package app.clock.grow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.d
import app.clock.model.ClockItem
import app.clock.screensaver.TextInputHost
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.BaseClockView2
import app.font.AnalyticsEvent
import app.font.OpaqueScreen
import app.theme.LiveDataHolderViewModel
import app.ui.RenmerelClockBinding
import clocksettings.ClockSettings
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import binding.BatteryItemViews
import renmerel.RenmerelClockView
import util.ViewUtils
import clockselect.ClockSelectHolder
import tech.solviria.clock.android.data.model.AirplaneSplashImage
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.airplane.AirplaneImageViewerUI
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.renmerel.RenmerelPowerOffScreenLayout
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta

/**
 * The argument order depends on the type. Types 0 and 7 expect the item in data and the adapter in
 * extra, while types 2, 5 and 8 expect the adapter in data; SelectionAdapter builds each listener
 * in the matching order.
 */
class SelectClickListener(
    val data: Any?,
    val type: Int,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val meta = data as GrowMeta
                val adapter = extra as SelectionAdapter

                // RANDOM picks any entry after the first one
                val selected = if (meta == GrowMeta.RANDOM) {
                    // drop(1) excludes by position, so if only one entry exists the result is null
                    // and the lookup default is used.
                    GrowMeta.entries.drop(1).randomOrNull() ?: GrowMetaLookup.DEFAULT_META
                } else {
                    meta
                }

                adapter.onItemSelected(selected)

                // The badge is the resolved entry's name, lowercased with underscores removed, so
                // a name shaped like AB_CD is logged as abcd; it records the random pick, not
                // RANDOM.
                val badge = selected.name.lowercase().replace("_", "")
                d_2.E(AnalyticsEvent("grow_select_badge", mapOf("badge" to badge)))

                adapter.t().d()
            }

            1 -> {
                val binding = data as RenmerelClockBinding
                val clockView = extra as RenmerelClockView

                val switchBtn = binding.switchBtn
                ViewUtils.preventDoubleClick(switchBtn)

                val key = ClockSettings.renmerelPowerOn
                // The stored flag is read for the current lock-screen mode, and this old value
                // picks the animation: on runs animateOut, off runs animateIn.
                val powerOn = ClockSettings.getBooleanPref(key, clockView.lockScreen)
                val powerOffLayout = (binding.powerOffScreen as RenmerelPowerOffScreenLayout)

                if (powerOn) {
                    powerOffLayout.animateOut(true)
                } else {
                    powerOffLayout.animateIn(true)
                }

                // The new state is the inverse of the stored one, and both the icons and the
                // preference, in the same mode, are set to it.
                val targetValue = !powerOn
                clockView.updateIcons(targetValue)
                ClockSettings.setBooleanPrefWithMode(key, targetValue, clockView.lockScreen)
            }

            2 -> {
                val adapter = data as SelectionAdapter
                val meta = extra as GifMeta
                adapter.onItemSelected(meta)
            }

            3 -> {
                val binding = data as BatteryItemViews
                val holder = extra as TextInputHost

                // Null or empty input falls back to the literal Acme, so the saved text is never
                // empty; mode false is passed in every case.
                ClockSettings.setStringPrefWithMode(
                    ClockSettings.dvdCustomText,
                    binding.editText.text?.takeIf { !it.isNullOrEmpty() }?.toString() ?: "Acme",
                    false,
                )
                holder.dismiss()
            }

            4 -> {
                val item = data as ClockItem
                val holder = extra as ClockSelectHolder

                ViewUtils.preventDoubleClick(v!!)
                val clock = item.type
                d_2.E(AnalyticsEvent("select_clock", mapOf("clock" to clock.value)))
                (holder.viewModel as LiveDataHolderViewModel).clockState.value = item
                holder.t().d()
            }

            5 -> {
                val adapter = data as SelectionAdapter
                val theme = extra as ClockTheme
                adapter.onItemSelected(theme)
                adapter.t().d()
            }

            6 -> {
                val binding = data as AirplaneImageViewerUI
                val item = extra as AirplaneSplashImage

                AirplaneViewerUtils.openLink(binding, item.openLink)
            }

            7 -> {
                val adapter = extra as SelectionAdapter
                val meta = data as NeonMeta

                // Unlike the grow case, RANDOM is removed by identity from a copy of the entries,
                // so its position in the list does not matter.
                val selected = if (meta == NeonMeta.RANDOM) {
                    NeonMeta.entries.toMutableList().apply {
                        remove(NeonMeta.RANDOM)
                    }.random()
                } else {
                    meta
                }

                adapter.onItemSelected(selected)
                adapter.t().d()
            }

            8 -> {
                val adapter = data as SelectionAdapter
                val item = extra as ClockItem
                adapter.onItemSelected(item)
            }

            else -> {
                // Any type outside 0 to 8 counts as a purchase banner tap, with the context in
                // extra and the clock view in data. The screen name embeds the clock type's value,
                // so a value v gives clock_v_banner.
                val ctx = extra as Context
                val clockView = data as BaseClockView2

                d_2.E(AnalyticsEvent("clock_purchase_banner_tapped", mapOf("clock" to clockView.type.value)))
                e_2.z(ctx, OpaqueScreen("clock_${clockView.type.value}_banner"))
            }
        }
    }
}
