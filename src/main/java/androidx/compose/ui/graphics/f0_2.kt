package androidx.compose.ui.graphics

// Maps the obfuscated name onto GraphicsLayerScope, the receiver of graphics-layer lambdas.
typealias f0_2 = GraphicsLayerScope
