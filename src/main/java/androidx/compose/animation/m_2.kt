package androidx.compose.animation

// Maps the obfuscated name onto AnimatedVisibilityScope.
typealias m_2 = AnimatedVisibilityScope
