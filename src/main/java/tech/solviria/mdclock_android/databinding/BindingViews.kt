package tech.solviria.mdclock_android.databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view of an inflated layout, failing with its resource name when it is absent. */
internal fun <T : View> View.requireChild(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
