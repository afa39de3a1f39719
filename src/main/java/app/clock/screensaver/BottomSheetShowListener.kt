/*
 * Makes a Material bottom sheet dialog open fully expanded on a transparent container when shown,
 * and attaches a state callback tied to the owning host.
 */
package app.clock.screensaver

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import sheet.BottomSheetStateCallback

class BottomSheetShowListener(
    val owner: TextInputHost,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if this listener is attached to any dialog other than a
        // BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { container ->
            container.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(container)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0

            behavior.addBottomSheetCallback(
                BottomSheetStateCallback(1, owner)
            )
        }
    }

}
