/*
 * Converts float dp values into offset, padding and spacer modifiers, with a default mask wherever
 * a parameter may be left out. A set mask bit forces that distance to 0 dp whatever was passed.
 * Example for o: defaults 10, binary 1010, zeroes top and bottom and keeps start and end.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the offset and padding modifiers and the spacer; distances are in dp.
object n_2 {
    /** Offsets by x and y in dp; bit 1 of the default mask leaves y at 0. */
    @JvmStatic
    fun j(x: Float, y: Float, defaults: Int, modifier: Modifier): Modifier =
        modifier.offset(x.dp, if (defaults and 2 != 0) 0.dp else y.dp)

    /** Horizontal and vertical padding; bits 0 and 1 of the default mask leave them at 0. */
    @JvmStatic
    fun n(horizontal: Float, vertical: Float, defaults: Int, modifier: Modifier): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /**
     * This Int overload widens vertical to a float and hands off to the float version. Example:
     * n(16f, 8, 2, m) pads 16 dp sideways and 0 dp vertically, because bit 1 is set.
     */
    @JvmStatic
    fun n(horizontal: Float, vertical: Int, defaults: Int, modifier: Modifier): Modifier =
        n(horizontal, vertical.toFloat(), defaults, modifier)

    /**
     * There is no mask here, so both distances are always applied as given.
     */
    @JvmStatic
    fun i(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Horizontal and vertical padding. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Padding per side; bits 0 to 3 of the default mask leave start, top, end and bottom at 0. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp,
            if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp,
            if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** An empty layout of the modifier's size (Spacer). */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
        androidx.compose.runtime.composeWith(composer) { Spacer(modifier) }
}
