package androidx.compose.animation

// Maps the obfuscated name onto AnimatedContentScope, the scope of AnimatedContent's content.
typealias f = AnimatedContentScope
