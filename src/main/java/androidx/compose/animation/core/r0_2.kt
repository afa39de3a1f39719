/*
 * A tween spec that hands a, b and c unchanged to VectorizedTweenSpec for any converter, so the
 * converter type never affects the result.
 */
package androidx.compose.animation.core

class r0_2(
	@JvmField val a: Int,
	@JvmField val b: Int,
	@JvmField val c: Easing
) : DurationBasedAnimationSpec<Any?> {
	override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedDurationBasedAnimationSpec<V> {
		return VectorizedTweenSpec(a, b, c)
	}

	override fun equals(other: Any?): Boolean {
		return other is r0_2 &&
				other.a == a &&
				other.b == b &&
				other.c == c
	}

	/**
	 * Uses the same three fields as equals, so equal specs hash alike.
	 */
	override fun hashCode(): Int {
		return (a * 31 + c.hashCode()) * 31 + b
	}
}
