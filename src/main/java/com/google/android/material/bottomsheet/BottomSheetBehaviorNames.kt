/*
 * Adds short setters for a bottom sheet's state and peek height.
 */
package com.google.android.material.bottomsheet

// Obfuscated names of BottomSheetBehavior members that the app's code calls: I sets the state,
// H the peek height.
fun BottomSheetBehavior<*>.I(state: Int) {
    this.state = state
}

fun BottomSheetBehavior<*>.H(peekHeight: Int) {
    // Peek height is given in px.
    this.peekHeight = peekHeight
}
