/*
 * Collects static helpers used across the app: a debug log line, a neon food object for a
 * NeonMeta, a theme's display name, a Room query and a Material corner treatment. None keeps
 * state; each call builds its result from its arguments, and u also reads the app context from
 * AppGlobals. l treats every family other than CUT, 0 included, as rounded, and L passes no
 * cancellation signal.
 */
package com.bumptech.glide

import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import app.font.AppGlobals
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView
import tech.solviria.clock.android.module.clock.neon.components.NeonBaoziView
import tech.solviria.clock.android.module.clock.neon.components.NeonCocktailView
import tech.solviria.clock.android.module.clock.neon.components.NeonHamburgerView
import tech.solviria.clock.android.module.clock.neon.components.NeonNoodlesView
import tech.solviria.mdclock_android.R

/**
 * Logging and database helpers of the app (app logic under an R8-merged name).
 */
object c_2 {

    @JvmStatic
    fun t(message: String) {
        // Every line shares one fixed tag at debug level, so filtering logcat by that tag shows
        // them together.
        Log.d("MD-CLOCK", message)
    }

    /** The neon face's food object for a neon type; RANDOM picks one of the four foods. */
    @JvmStatic
    fun n(meta: NeonMeta, context: Context): BaseNeonObjectView = when (meta) {
        // Each call builds a new view with the given context; nothing is reused.
        NeonMeta.BAOBAO -> NeonBaoziView(context)
        NeonMeta.NOODLE -> NeonNoodlesView(context)
        NeonMeta.BURGER -> NeonHamburgerView(context)
        NeonMeta.MARGARITA -> NeonCocktailView(context)
        // RANDOM is filtered out before the pick, so the recursive call always lands on one of the
        // four foods and recurses at most once, each food equally likely.
        NeonMeta.RANDOM -> n(NeonMeta.entries.filter { it != NeonMeta.RANDOM }.random(), context)
    }

    /** The theme's display name, or null for a theme that has none. */
    @JvmStatic
    fun u(theme: ClockTheme): String? {
        // The else branch returns null from u itself, so only the themes listed here reach
        // getString.
        val resId = when (theme) {
            ClockTheme.SYSTEM -> R.string.theme_fit_sys
            ClockTheme.LIGHT -> R.string.theme_light
            ClockTheme.DARK -> R.string.theme_dark
            // Two themes can share a name: PURE_BLACK and CARTOON_BLACK both give theme_black.
            ClockTheme.PURE_BLACK, ClockTheme.CARTOON_BLACK -> R.string.theme_black
            ClockTheme.FLUORESCENT_GREEN, ClockTheme.CARTOON_GREEN -> R.string.theme_green
            ClockTheme.CARTOON_BLUE -> R.string.theme_blue
            ClockTheme.BELROREX_ORANGE -> R.string.theme_golden_orange
            ClockTheme.BELROREX_GREEN -> R.string.theme_grass_green
            ClockTheme.BELROREX_BLUE -> R.string.theme_sky_blue
            ClockTheme.ANALOG_MARBLE -> R.string.clock_name_watch_marble
            ClockTheme.ANALOG_CHINESE -> R.string.clock_name_watch_chinese
            ClockTheme.ANALOG_WOOD -> R.string.clock_name_watch_wood
            ClockTheme.COLORFUL_BLACK -> R.string.clock_name_watch_black
            ClockTheme.COLORFUL_RED_BLUE -> R.string.clock_name_watch_red_blue
            else -> return null
        }
        // AppGlobals.appContext must be set before any call reaches this line.
        return AppGlobals.appContext.getString(resId)
    }

    /** Runs the query; with maybeCopy the rows may be copied out so the cursor needs no window. */
    @JvmStatic
    fun L(database: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, statement, maybeCopy, null)

    /** A new corner treatment of the family: rounded (0) or cut (1). */
    @JvmStatic
    fun l(cornerFamily: Int): com.google.android.material.shape.CornerTreatment =
        if (cornerFamily == com.google.android.material.shape.CornerFamily.CUT) com.google.android.material.shape.CutCornerTreatment()
        else com.google.android.material.shape.RoundedCornerTreatment()
}
