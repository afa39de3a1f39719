package androidx.compose.foundation.layout

// Maps the obfuscated name onto fixed window insets of zero on every side, which a sheet's
// content gets when it handles insets itself.
class w_2 : WindowInsets by WindowInsets(0, 0, 0, 0)
