/*
 * Sets a view's insets listener through ViewCompat; a null listener removes it.
 */
package k1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** ViewCompat under the shrunk name; a sets the view's window insets listener. */
object t_2 {
    @JvmStatic
    fun a(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
