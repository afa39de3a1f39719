package o2

import androidx.transition.Transition

/** androidx.transition's Transition under its shrunk name. */
typealias o_2 = Transition
