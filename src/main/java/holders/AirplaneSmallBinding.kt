/*
 * The views are lateinit, so reading one before the dialog assigns it throws
 * UninitializedPropertyAccessException.
 */
package holders

import android.view.View

/**
 * Views of the lock-screen display-mode dialog (dialog_lock_screen_diaplay_mode) that its
 * listeners use; the dialog fills them in after inflating the layout.
 */
class AirplaneSmallBinding {
    lateinit var closeView: View
    lateinit var radioAOD: View
    lateinit var radioSystem: View
    lateinit var submitButton: View
}
