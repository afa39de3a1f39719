package app.constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** ConstraintSet under the name the flip face uses, with its calls under the names it calls. */
class LayoutConstraints : ConstraintSet() {

    fun copyFrom(layout: ConstraintLayout) = clone(layout)

    fun constraintFor(id: Int): ConstraintRef = ConstraintRef(getConstraint(id))

    /** One view's constraint; properties holds its visibility and alpha. */
    class ConstraintRef(val constraint: Constraint) {
        val properties: PropertySet
            get() = constraint.propertySet
    }
}
