package androidx.compose.ui.graphics

// Maps the obfuscated name of the reusable layer scope onto GraphicsLayerScope, whose properties
// the layer lambdas set.
typealias s0_2 = GraphicsLayerScope
