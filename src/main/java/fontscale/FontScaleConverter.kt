package fontscale

import java.util.Arrays

import k8.FunctionAdapter

/**
 * A converter between the system SP and DP scale values used specifically for the fontScale
 * configuration of the application.
 */
class FontScaleConverter(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray
) : ScaleConverter {

    /**
     * Both arrays are read pairwise by index as one lookup table, so their lengths must match, and
     * an empty table leaves nothing to interpolate.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Converts from DP to SP.
     */
    override fun convertDpToSp(pt: Float): Float {
        // This uses the same table read in reverse, with the DP values as the input axis and the
        // SP values as the output.
        return FunctionAdapter.interpolate(pt, toDpValues, fromSpValues)
    }

    /**
     * Converts from SP to DP.
     */
    override fun convertSpToDp(pt: Float): Float {
        return FunctionAdapter.interpolate(pt, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) {
            return false
        }

        // Converters are compared by content because equal tables convert identically; hashCode
        // hashes the same contents.
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        val fromSpStr: String = Arrays.toString(fromSpValues)
        val toDpStr: String = Arrays.toString(toDpValues)
        return String.format("FontScaleConverter{fromSpValues=%s, toDpValues=%s}", fromSpStr, toDpStr)
    }
}
