package androidx.compose.ui.graphics.drawscope

// Maps the obfuscated name onto DrawScope, the receiver of draw lambdas.
typealias e_2 = DrawScope
