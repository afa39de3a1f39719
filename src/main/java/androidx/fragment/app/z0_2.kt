/*
 * Gives short property names to an operation's fragment and final state and to a fragment's view,
 * with the visibility checks suppressed for this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.fragment.app

import android.view.View

// z0_2 is the fragment library's SpecialEffectsController.Operation: c is its fragment, a its final
// state; c0 is the fragment's view.
typealias z0_2 = SpecialEffectsController.Operation

val z0_2.c: Fragment get() = fragment

val z0_2.a: SpecialEffectsController.Operation.State get() = finalState

val Fragment.c0: View? get() = view
