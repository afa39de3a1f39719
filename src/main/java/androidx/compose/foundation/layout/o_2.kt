package androidx.compose.foundation.layout

// Maps the obfuscated name onto BoxWithConstraintsScope, the scope of a box that knows its
// constraints.
typealias o_2 = BoxWithConstraintsScope
