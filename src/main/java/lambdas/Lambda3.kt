package lambdas

// A composable body with a scope, a composer and a changed mask, as the decompiled lambdas
// implement it.
typealias Lambda3 = (Any?, Any?, Any?) -> Any?
