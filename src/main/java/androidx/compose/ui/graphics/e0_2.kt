package androidx.compose.ui.graphics

// Maps the obfuscated name onto the colour and shape helpers. Colours travel as packed Color
// values (Color.value as a Long), as compiled Compose code passes them: c and b make one from
// ARGB, a is the rectangle shape; f() is Paint().
object e0_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun f(): Paint = Paint()
}
