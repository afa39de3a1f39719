package androidx.compose.foundation.layout

// Maps the obfuscated name onto BoxScope, the scope of a box's content.
typealias r_2 = BoxScope
