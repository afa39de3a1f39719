package u6

import com.google.android.material.shape.EdgeTreatment

/** A plain straight edge (EdgeTreatment) under its shrunk name. */
class e_2(kind: Int) : EdgeTreatment()
