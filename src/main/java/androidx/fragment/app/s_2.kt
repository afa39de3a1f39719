/*
 * Wraps DialogFragment so that subclasses override short-named hooks while the framework keeps
 * calling the standard lifecycle methods. onCreateView, onViewCreated and onStart forward to y, H
 * and F, whose defaults call the DialogFragment versions. The other members expose dismiss, show,
 * the dialog, the context and the mCalled flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.fragment.app

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// s_2 is the fragment library's DialogFragment under its shrunk member names: y is onCreateView, H
// onViewCreated, F onStart, Q dismiss, U show, E0 the dialog, a0 the flag that tells the fragment
// manager super was called, l and o the context.
abstract class s_2 : DialogFragment() {

    open fun y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    open fun H(view: View) = super.onViewCreated(view, null)

    open fun F() = super.onStart()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        y(inflater, container, savedInstanceState)

    /**
     * The saved state is dropped here: H receives only the view and passes null on to super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = H(view)

    override fun onStart() = F()

    fun Q() = dismiss()

    fun U(manager: FragmentManager, tag: String?) = show(manager, tag)

    val E0: Dialog? get() = dialog

    /**
     * Gives direct access to mCalled, the flag the fragment manager checks after a lifecycle
     * callback to confirm that super was reached.
     */
    var a0: Boolean
        get() = mCalled
        set(value) {
            mCalled = value
        }

    fun l(): Context? = context

    fun o(): Context = requireContext()
}
