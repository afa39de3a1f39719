package lambdas

// A composable item body with a scope, an index, a composer and a changed mask, as the decompiled
// lambdas implement it.
typealias Lambda4 = (Any?, Any?, Any?, Any?) -> Any?
