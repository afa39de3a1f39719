package q9

// Maps the obfuscated name onto a three-argument function: a composable body or a composed
// modifier factory taking a scope or modifier, a composer and a changed mask.
typealias c_2 = (Any?, Any?, Any?) -> Any
