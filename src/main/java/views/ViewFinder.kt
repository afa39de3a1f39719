/*
 * Wraps the view-binding library's child lookup under several names. Each name searches below the
 * root by id and returns null, rather than throwing, when nothing matches.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view under a root by id, for the hand-written bindings; null when it is missing.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /**
     * findChildView, findChild and findChildById all delegate here; the generic ones take the view
     * type from the call site without a check.
     */
    @JvmStatic
    fun findChildView(root: View, id: Int): View? = findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChild(root: View, id: Int): T? = findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildById(root: View, id: Int): T? = findChildViewById(root, id)
}
