/*
 * Gives callers the black and white Color constants as properties of one object.
 */
package androidx.compose.ui.graphics

// Maps the obfuscated name onto Color's companion colours, under the called names.
object w_2 {
    val f: Color = Color.Black

    val c: Color = Color.White
}
