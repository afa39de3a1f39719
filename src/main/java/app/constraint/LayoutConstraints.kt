package app.constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** ConstraintSet under the name the flip face uses, with its calls under the names it calls. */
typealias LayoutConstraints = ConstraintSet

fun ConstraintSet.copyFrom(layout: ConstraintLayout) = clone(layout)

fun ConstraintSet.constraintFor(id: Int): ConstraintSet.Constraint = getConstraint(id)

val ConstraintSet.Constraint.properties: ConstraintSet.PropertySet
    get() = propertySet
