package androidx.compose.foundation.layout

// Maps the obfuscated name onto PaddingValues, the padding that a scaffold hands its content.
typealias h0 = PaddingValues
