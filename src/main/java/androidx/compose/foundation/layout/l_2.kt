package androidx.compose.foundation.layout

// Maps the obfuscated name onto BoxScope, the type of the box scope a box's content runs in.
typealias l_2 = BoxScope
