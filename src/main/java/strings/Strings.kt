package strings

import app.font.AppGlobals

/** The text of a string resource id. */
val Int.str: String get() = AppGlobals.appContext.getString(this)
