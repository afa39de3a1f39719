/*
 * Aliases ConstraintLayout.LayoutParams and maps two short properties straight onto its
 * startToStart and endToEnd constraint fields.
 */
package x0

import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout.LayoutParams under its shortened name, with the fields the views set. */
typealias g = ConstraintLayout.LayoutParams

var g.t: Int
    get() = startToStart
    set(value) {
        startToStart = value
    }

var g.v: Int
    get() = endToEnd
    set(value) {
        endToEnd = value
    }
