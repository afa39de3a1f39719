package u6

import com.google.android.material.shape.AbsoluteCornerSize

/** AbsoluteCornerSize (a corner size in pixels) under its shrunk name. */
typealias a_2 = AbsoluteCornerSize
