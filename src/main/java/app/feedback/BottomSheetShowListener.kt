package app.feedback

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.H
import com.google.android.material.bottomsheet.I
import i6.g
import util.ViewUtils
import tech.solviria.mdclock_android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        (di as g).findViewById<View?>(MaterialR.id.design_bottom_sheet)?.apply {
            setBackgroundColor(Color.TRANSPARENT) // to remove default background color
            // dialogContent must exist inside the sheet; the !! throws if the layout lacks it.
            val dialogContent = findViewById<View>(R.id.dialogContent)!!
            // Null params raise the explicit exception, and non-FrameLayout params make the cast
            // below throw.
            val currentLayoutParams = dialogContent.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams")

            val layoutParams = (currentLayoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = ViewUtils.dpToPx(20)
                marginStart = ViewUtils.dpToPx(20)
                marginEnd = ViewUtils.dpToPx(20)
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            dialogContent.layoutParams = layoutParams
            val bottomSheet = BottomSheetBehavior.from(this)
            bottomSheet.I(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.H(0)
        }
    }
}
