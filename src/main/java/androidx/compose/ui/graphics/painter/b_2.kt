package androidx.compose.ui.graphics.painter

// Maps the obfuscated name onto Painter.
typealias b_2 = Painter
