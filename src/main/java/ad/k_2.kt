/*
 * Reads a corner treatment's size field by reflection, picking the field by the treatment's class.
 */
package ad

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

/** ShapeAppearanceModel.Builder helpers under the shrunk name. */
object k_2 {
    /**
     * The size a corner treatment carries from the older API (a rounded corner's radius, a cut
     * corner's size), or -1 when it carries none.
     */
    @JvmStatic
    fun b(treatment: CornerTreatment): Float {
        // Both fields are package-private in the library.
        val field = when (treatment) {
            is RoundedCornerTreatment -> RoundedCornerTreatment::class.java.getDeclaredField("radius")
            is CutCornerTreatment -> CutCornerTreatment::class.java.getDeclaredField("size")
            else -> return -1f
        }
        // Example: a RoundedCornerTreatment with radius 16 gives 16f. Subclasses match too,
        // because the field is looked up on the base class. If the field is absent,
        // getDeclaredField throws NoSuchFieldException.
        return field.apply { isAccessible = true }.getFloat(treatment)
    }
}
