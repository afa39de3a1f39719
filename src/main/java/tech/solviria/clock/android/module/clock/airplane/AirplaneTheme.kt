/*
 * Each constant pairs one opaque background colour with four drawables made for it, in constructor
 * order: window, widget window, sun visor, logo.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.graphics.Color
import tech.solviria.mdclock_android.R

/**
 * The colour sets of the airplane window: the background colour and the window, widget window,
 * sun visor and logo images drawn in that colour. The scenery photo picks the nearest one.
 */
enum class AirplaneTheme(
    val backgroundColor: Int,
    val windowRes: Int,
    val widgetWindowRes: Int,
    val sunVisorRes: Int,
    val logoRes: Int,
) {
    /**
     * DARK pairs black with the black variant of every image; each other constant follows the same
     * pattern with its own colour suffix.
     */
    DARK(Color.BLACK, R.drawable.img_airplane_window_black, R.drawable.img_airplane_window_black_widget, R.drawable.img_airplane_window_sun_visor_black, R.drawable.img_airplane_logo_black),
    /**
     * Color.rgb sets alpha to 0xFF, so BLUE's background packs to 0xFF2B4C7E; DARK uses
     * Color.BLACK, 0xFF000000.
     */
    BLUE(Color.rgb(0x2B, 0x4C, 0x7E), R.drawable.img_airplane_window_blue, R.drawable.img_airplane_window_blue_widget, R.drawable.img_airplane_window_sun_visor_blue, R.drawable.img_airplane_logo_blue),
    GREEN(Color.rgb(0x2E, 0x5E, 0x3A), R.drawable.img_airplane_window_green, R.drawable.img_airplane_window_green_widget, R.drawable.img_airplane_window_sun_visor_green, R.drawable.img_airplane_logo_green),
    PURPLE(Color.rgb(0x4E, 0x2F, 0x6E), R.drawable.img_airplane_window_purple, R.drawable.img_airplane_window_purple_widget, R.drawable.img_airplane_window_sun_visor_purple, R.drawable.img_airplane_logo_purple),
    RED(Color.rgb(0x7A, 0x2A, 0x2A), R.drawable.img_airplane_window_red, R.drawable.img_airplane_window_red_widget, R.drawable.img_airplane_window_sun_visor_red, R.drawable.img_airplane_logo_red),
}
