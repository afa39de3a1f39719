/*
 * Both extensions tint the receiver itself through TintUtils.setTint; the two names do the same
 * thing.
 */
package graphics

import android.graphics.drawable.Drawable

// TintUtils in the call forms the widget previews write: drawable.tint(color).

fun Drawable.tint(color: Int) = TintUtils.setTint(this, color)

fun Drawable.tintDrawable(color: Int) = TintUtils.setTint(this, color)
