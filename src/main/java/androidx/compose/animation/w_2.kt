/*
 * Builds fade and scale transitions, choosing the library defaults by mask or null.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

// Maps the obfuscated name onto the enter and exit transitions, with the default mask of compiled
// calls (bit 0 the animation spec, bit 1 the initial or target alpha or scale): a fades in, b fades
// out, e scales in, f scales out.
object w_2 {
    /**
     * Example: a(spec, 1) gives fadeIn() with its default spec even though spec was passed;
     * a(spec, 0) uses spec, and a null spec also falls back.
     */
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /**
     * e and f take no arguments, so they always use the library's default scale and spec.
     */
    @JvmStatic
    fun e(): EnterTransition = scaleIn()

    @JvmStatic
    fun f(): ExitTransition = scaleOut()
}
