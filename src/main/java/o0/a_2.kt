package o0

// Maps the obfuscated name onto Constraints, as measure policies receive them boxed.
typealias a_2 = androidx.compose.ui.unit.Constraints
