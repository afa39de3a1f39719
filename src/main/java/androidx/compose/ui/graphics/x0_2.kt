@file:JvmName("SolidColors")

package androidx.compose.ui.graphics

// Maps the obfuscated name onto SolidColor, the brush of one colour.
fun x0_2(color: Color): Brush = SolidColor(color)

/** The same from a packed Color value. */
fun x0_2(color: Long): Brush = SolidColor(Color(color.toULong()))
