/*
 * Shares one context, which must be set before prefs or fonts are read.
 */
package app.font

import android.content.Context
import android.content.SharedPreferences

object AppGlobals {

    lateinit var appContext: Context

    val prefs: SharedPreferences by lazy { appContext.getSharedPreferences("app", 0) }

}
