package o0

// Maps the obfuscated name onto Density, the receiver of offset and size lambdas.
typealias b_2 = androidx.compose.ui.unit.Density
