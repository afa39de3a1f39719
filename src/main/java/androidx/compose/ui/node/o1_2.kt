package androidx.compose.ui.node

// Maps the obfuscated name onto Applier, what a composer must hold to take layout nodes.
typealias o1_2 = androidx.compose.runtime.Applier<*>
