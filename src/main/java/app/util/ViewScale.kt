package app.util

import android.view.View

/** Scales the view evenly about its centre, as ViewUtils.setScale does. */
fun View.setScale(scale: Float) = util.ViewUtils.setScale(this, scale)
