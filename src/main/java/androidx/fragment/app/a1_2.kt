/*
 * Reaches the fragment library's internal asOperationState from outside, with the visibility
 * checks suppressed for this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.fragment.app

import android.view.View

// a1_2 is the companion of SpecialEffectsController.Operation.State: a(view) gives the state a view
// is in.
object a1_2 {
    fun a(view: View): SpecialEffectsController.Operation.State =
        with(SpecialEffectsController.Operation.State) { view.asOperationState() }
}
