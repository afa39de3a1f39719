/*
 * Lets subclasses build a bottom sheet by overriding y, H and S, because the framework callbacks
 * are final here and only forward to them. The dialog comes from S, which by default is the one
 * BottomSheetDialogFragment makes; the view comes from y, whose default of null leaves the
 * fragment without a view. H runs after the framework's own onViewCreated.
 */
package i6

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Maps the obfuscated names onto BottomSheetDialogFragment as its subclasses call them: y is
 * onCreateView, H(view) onViewCreated, S onCreateDialog, h0 the fragment's cached layout inflater
 * and C(state) what builds it, V() dismiss, j() the activity (or null), K() the activity (required).
 */
abstract class h_2 : BottomSheetDialogFragment() {
    @JvmField
    var h0: LayoutInflater? = null

    open fun y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun H(view: View) {}

    open fun S(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    fun C(savedInstanceState: Bundle?): LayoutInflater = onGetLayoutInflater(savedInstanceState)

    fun V() = dismiss()

    fun j(): FragmentActivity? = activity

    fun K(): FragmentActivity = requireActivity()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        y(inflater, container, savedInstanceState)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so H sees the view only after the base class has handled it.
        super.onViewCreated(view, savedInstanceState)
        H(view)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = S(savedInstanceState)
}
