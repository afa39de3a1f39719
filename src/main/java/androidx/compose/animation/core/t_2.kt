package androidx.compose.animation.core

// Maps the obfuscated name onto the easing curves: a is the standard FastOutSlowIn curve.
object t_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
