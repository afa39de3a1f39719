package androidx.compose.ui.graphics

/** Compose graphics helpers under the shrunk name; f() is Paint(). */
object e0_2 {
    @JvmStatic
    fun f(): Paint = Paint()
}
