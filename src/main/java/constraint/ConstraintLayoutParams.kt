/*
 * Gives ConstraintLayout.LayoutParams a shorter name, usable without the outer class.
 */
package constraint

import androidx.constraintlayout.widget.ConstraintLayout

typealias ConstraintLayoutParams = ConstraintLayout.LayoutParams
