/*
 * Base for clock factories: it holds an optional theme list, which stays null until setThemes is
 * called. Subclasses implement preload and createView, which builds a ClockContainer for one
 * ClockUiConfig.
 */
package tech.solviria.clock.android.module.main

import android.content.Context
import app.clock.model.ClockUiConfig
import app.clock.ui.ClockContainer

abstract class ClockProvider {
    private var themeList: List<ClockUiConfig>? = null

    val themes: List<ClockUiConfig>?
        get() = themeList

    fun setThemes(themes: List<ClockUiConfig>) {
        themeList = themes
    }

    abstract fun preload()

    abstract fun createView(context: Context, config: ClockUiConfig): ClockContainer
}
