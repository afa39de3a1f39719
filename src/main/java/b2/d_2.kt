package b2

// Maps the obfuscated name onto the lifecycle library's CreationExtras.
typealias d_2 = androidx.lifecycle.viewmodel.CreationExtras
