/*
 * Both helpers only forward: T to androidx findChildViewById, and h0 to
 * bindings.ViewBindings.sendEmail.
 */
package m5

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * View look-up and mail helpers of the faces and the feedback screen (app logic under an
 * R8-merged name).
 */
object a_2 {

    /** The view with this id under root, or null when the layout lacks it. */
    @JvmStatic
    fun <T : View> T(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /** Opens a mail app with the feedback message to the official address. */
    @JvmStatic
    fun h0(subject: String, body: String, activity: Activity) {
        // The full name is needed because ViewBindings alone means the androidx class imported
        // here.
        bindings.ViewBindings.sendEmail(subject, body, activity)
    }
}
