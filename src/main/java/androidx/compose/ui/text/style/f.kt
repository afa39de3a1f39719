/*
 * Turns a number into a TextAlign; 0, negative numbers and any number above 6 give Unspecified.
 */
package androidx.compose.ui.text.style

/** Maps the obfuscated name onto TextAlign's values by their number (1 Left … 6 End). */
fun f(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
