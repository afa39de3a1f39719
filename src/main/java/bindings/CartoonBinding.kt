/*
 * Holds the overlay dialog's button once the dialog sets it.
 */
package bindings

import android.view.View

/**
 * Holder of the system-overlay permission dialog's views: the button that opens the overlay
 * settings (btn in dialog_system_overlay_permission).
 */
class CartoonBinding {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var button: View
}
