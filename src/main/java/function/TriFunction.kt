package function

/** A composable body with a scope, a composer and a changed mask, as the decompiled lambdas implement it. */
typealias TriFunction = (Any?, Any?, Any?) -> Any?
