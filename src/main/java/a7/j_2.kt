package a7

import com.google.android.material.transition.platform.MaterialContainerTransform

/** MaterialContainerTransform.ProgressThresholds (start, end, as fractions of the transition) under its shrunk name. */
typealias j_2 = MaterialContainerTransform.ProgressThresholds
