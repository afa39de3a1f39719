package o0

// Maps the obfuscated name onto Dp, as animated dp values arrive boxed.
typealias e_2 = androidx.compose.ui.unit.Dp
