/*
 * Invokes composable content held only as Any, passing one or two leading arguments followed by
 * the composer and a changed mask.
 */
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda

// Calls composable content that arrives as an object, as compiled code passes it: a composable
// lambda (which is every function type at once, so a cast to one of them fails Kotlin's arity
// check) or a plain function class with the leading arguments, the composer and a changed mask.

/** Calls content with one leading argument (a scope). */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any, p1: Any?, composer: Composer, changed: Int) {
    // The ComposableLambda check has to come first, so that its own invoke overloads are called
    // directly instead of through a cast to a function type.
    if (content is ComposableLambda) content.invoke(p1, composer, changed)
    else (content as (Any?, Composer, Int) -> Any?).invoke(p1, composer, changed)
}

/** Calls content with two leading arguments (a scope and a value). */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any, p1: Any?, p2: Any?, composer: Composer, changed: Int) {
    if (content is ComposableLambda) content.invoke(p1, p2, composer, changed)
    else (content as (Any?, Any?, Composer, Int) -> Any?).invoke(p1, p2, composer, changed)
}
