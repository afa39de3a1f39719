/*
 * Adapts a flat call made of primitive arguments and bit masks to material3's Text. The first
 * overload unpacks the line height from a packed Long and hands every argument to the second. The
 * second checks the default mask for each optional parameter and calls Text inside the caller's
 * composer. Only bits 2, 3, 7, 10 to 14 and 16 are read, and the changed masks are not passed on.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Maps the obfuscated name onto material3's Text, called with the composer, the changed masks
// and the default mask (one bit per parameter, from text at bit 0 to style at bit 16). Colours
// and the letter spacing and line height come as packed values.
object i0_2 {
    /**
     * This entry is for callers that pack the line height as a Long, the same way as the letter
     * spacing; unpackTextUnit turns it into a TextUnit and the other arguments pass through
     * unchanged.
     */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = a(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        unpackTextUnit(lineHeight), overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same, with the line height as a TextUnit. */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composeWith(composer) {
        // A set default bit wins over the passed value, so the argument in that slot is ignored.
        // For example, defaults = 1 shl 13 drops maxLines and lets the text use Int.MAX_VALUE
        // lines. A null modifier or a null style also counts as absent.
        Text(
            text,
            modifier ?: Modifier,
            if (defaults and (1 shl 2) != 0) Color.Unspecified else Color(color.toULong()),
            if (defaults and (1 shl 3) != 0) TextUnit.Unspecified else fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            if (defaults and (1 shl 7) != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
            textDecoration,
            textAlign,
            if (defaults and (1 shl 10) != 0) TextUnit.Unspecified else lineHeight,
            if (defaults and (1 shl 11) != 0) TextOverflow.Clip else textOverflow(overflow),
            if (defaults and (1 shl 12) != 0) true else softWrap,
            if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            if (defaults and (1 shl 14) != 0) 1 else minLines,
            onTextLayout,
            if (defaults and (1 shl 16) != 0 || style == null) LocalTextStyle.current else style,
        )
    }

    /** A packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
    private fun unpackTextUnit(packed: Long): TextUnit {
        // The low 32 bits are reinterpreted as float bits rather than converted: a packed
        // 0x1_4160_0000 gives 14f with unit type 1, which means 14.sp.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only the unit-type byte is compared and bits above 39 are ignored, so any type other
        // than 1 or 2, including 0, gives Unspecified whatever the value is.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Numbers other than 2 and 3, including 0 and 1, fall to Clip, which is the same result as
     * setting the default bit.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
