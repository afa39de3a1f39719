/*
 * Routes a click to one of several actions chosen by kind, casting target to the type that kind
 * expects. A mismatched kind and target fails with ClassCastException on the click. Each instance
 * holds one kind, so each row builds its own listener.
 */
package com.google.android.material.datepicker

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clock.ui.AirplaneViewerUtils
import app.font.SettingsGuideGestureEvent
import app.font.SettingsScreen
import app.home.list.RecommendMeta
import app.sylatia.SylaTiaDialog
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import androidx.fragment.app.s_2
import tech.solviria.clock.android.module.setting.DevUI
import tech.solviria.clock.android.module.clock.ClockThemeIndicator

/**
 * One click listener for several rows; kind picks the action and what target is:
 * 13: the settings Pro card (its holder) opens the Pro screen;
 * 14: a recommended app (its RecommendMeta) opens its store page;
 * 15: the support card (its holder) opens the developer previews;
 * 16: the usage card (its holder) shows the gesture guide;
 * 4, 11: the grow badge and lock-screen clock pickers' close button closes the picker;
 * 12: the system-overlay permission dialog's button opens the app's overlay settings and closes it;
 * 18: the theme indicator on the clock (itself) slides the clock to its next theme.
 */
class r_2(private val kind: Int, private val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind not listed does nothing.
        when (kind) {
            4, 11 -> (target as s_2).Q()
            // The settings screen is started before Q runs, using the clicked view's context.
            12 -> (target as s_2).let {
                // The package: URI opens this app's own entry in the overlay settings instead of
                // the whole list.
                v.context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + v.context.packageName))
                )
                it.Q()
            }
            // SettingsScreen is passed as the source that e_2.z stores for the Pro screen.
            13 -> e_2.z(v.context, SettingsScreen.INSTANCE)
            // The recommended app's package name is appended to the store URL, and openUrl decides
            // how it is opened.
            14 -> AirplaneViewerUtils.openUrl(
                v.context,
                "https://play.google.com/store/apps/details?id=" + (target as RecommendMeta).pkg
            )
            // The context comes from the holder's item view.
            15 -> (target as RecyclerView.ViewHolder).itemView.context.let {
                it.startActivity(Intent(it, DevUI::class.java))
            }
            16 -> {
                // The analytics event is recorded before the guide is shown.
                d_2.E(SettingsGuideGestureEvent.INSTANCE)
                // The item view's context must be a FragmentActivity, since the guide is shown
                // through its support fragment manager.
                val activity = (target as RecyclerView.ViewHolder).itemView.context as FragmentActivity
                SylaTiaDialog().showGuide(activity.supportFragmentManager, true)
            }
            // Assigning value calls setValue on the LiveData, so this must run on the main thread,
            // where click listeners run.
            18 -> (target as ClockThemeIndicator).viewModel.nextThemeState.value = true
        }
    }
}
