package units

// The density that composable bodies read to turn dp into sp.
typealias DensityScale = androidx.compose.ui.unit.Density
