/*
 * Dismisses the owning dialog when kind is 1 and the sheet settles collapsed or hidden; other
 * kinds and states, and every slide, do nothing.
 */
package sheet

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows a bottom sheet dialog's sheet; kind 1: once the sheet is dragged down (collapsed to its
 * zero peek height, or hidden) the owning dialog is dismissed.
 */
class BottomSheetStateCallback(
    private val kind: Int,
    private val owner: Any,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // owner must be a DialogFragment here, else the cast throws.
        if (kind == 1 && (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)) {
            (owner as DialogFragment).dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
