/*
 * Routes one observed value by kind. Kind 0 takes a ClockItem, moves the pager to its position in
 * ClockItem.allClocks and saves its type. Kind 1 takes a ThemeSetting, paints the clock list with
 * a dark or light top-to-bottom gradient and sets the status bar. When that setting is enabled, it
 * also shows a centred toast and saves the theme. Any other kind treats the value as a timer tick
 * and plays the current clock's sound. Each branch casts the value, so an observer must only be
 * attached to a source whose values match its kind.
 */
package tech.solviria.clock.android.module.main

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d
import androidx.viewpager2.widget.ViewPager2
import app.clock.model.ClockItem
import app.clock.engine.SoundPlayer
import app.clock.engine.TimeChange
import com.bumptech.glide.c_2
import na.ToastUtils
import app.theme.ThemeSetting
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import clocksettings.ClockSettings
import app.clock.ui.WindowUtils
import app.font.AppGlobals

class MainUiObserver(
    val owner: MainUI,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a ClockItem throws ClassCastException here.
                val item = o as ClockItem
                val binding = owner.binding
                // indexOf gives -1 for an item absent from allClocks, and that -1 is passed to the
                // pager unchanged.
                val index = ClockItem.allClocks.indexOf(item)
                (binding.clockPager as ViewPager2).setCurrentItem(index, false)
                ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, item.type.value, false)
            }

            1 -> {
                val themeSetting = o as ThemeSetting

                val binding = owner.binding
                val theme = themeSetting.theme
                // Only DARK and PURE_BLACK get the dark pair; every other result of fitSystem gets
                // the light pair.
                val clockTheme = theme.fitSystem()
                val drawable: GradientDrawable = when (clockTheme) {
                    ClockTheme.DARK, ClockTheme.PURE_BLACK -> GradientDrawable().apply {
                        setColors(intArrayOf(0xFF0D0D0D.toInt(), 0xFF1A1A1A.toInt()))
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    }
                    else -> GradientDrawable().apply {
                        setColors(intArrayOf(0xFFCFD7E0.toInt(), 0xFFE3E8EE.toInt()))
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    }
                }
                (binding.clockList as RecyclerView).background = drawable

                val window = owner.window
                // Uses the unresolved theme's flag, not clockTheme.
                WindowUtils.setLightStatusBar(window, theme.isLightStatusBarColor)
                owner.multiTypeAdapter.d()

                // A disabled setting still repaints the list but shows no toast and saves nothing.
                if (themeSetting.enabled) {
                    val message = c_2.u(theme)
                    // A null message skips the toast, but the theme is still saved below.
                    message?.let {
                        // Cancelling the stored toast before storing the new one leaves at most
                        // one toast from here showing.
                        ToastUtils.current?.cancel()
                        val toast = Toast.makeText(AppGlobals.appContext, it, Toast.LENGTH_SHORT)
                        ToastUtils.current = toast
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClockTheme, theme.identity, false)
                    c_2.t("save theme: $theme")
                }
            }

            else -> {
                // Timer tick: replay the sound of the currently selected clock
                o as TimeChange

                // Falls back to FLIP when the view model holds no clock.
                val clockType = owner.viewModel.clockState.value?.type ?: ClockType.FLIP
                SoundPlayer.play(clockType, false)
            }
        }
    }

}
