/*
 * Builds a font from a resource and wraps a single font into a family.
 */
package androidx.compose.ui.text.font

// Maps the obfuscated name onto the font factories: a is a font resource, b a family of fonts.
object a0_2 {
    @JvmStatic
    fun a(resId: Int): Font = Font(resId)

    @JvmStatic
    fun b(font: Font): FontFamily = FontFamily(font)
}
