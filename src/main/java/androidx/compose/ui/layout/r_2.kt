package androidx.compose.ui.layout

// Maps the obfuscated name onto the layout helpers: g finds the root coordinates of a layout.
object r_2 {
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
