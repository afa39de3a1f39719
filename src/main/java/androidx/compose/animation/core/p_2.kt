/*
 * Runs a decay animation for values that converter b maps to vectors and back. Construction
 * precomputes the resting value g, the duration h and the ending velocity f. The methods c and g
 * then sample value and velocity at a play time, and switch to those precomputed results once
 * h(playTimeNanos) returns true. The wrapper a holds value and velocity vectors that are created
 * on first use and then reused, so each sample overwrites the same storage.
 */
package androidx.compose.animation.core

import com.google.firebase.messaging.u_2
import decay.DecaySpec
import fling.FlingCalculator

class p_2(
	spec: q_2,
	@JvmField val b: s0_2,
	initialValue: Any?,
	initialVelocity: l_2
) : d_2 {

	@JvmField
	val a: u_2 = u_2(spec.a)

	/** The value to start the animation at. */
	@JvmField
	val c: Any? = initialValue

	@JvmField
	val d: l_2 = (b as t0_2).a.invoke(initialValue) as l_2

	@JvmField
	val e: l_2 = b_2.h(initialVelocity)

	@JvmField
	val g: Any?

	@JvmField
	val h: Long

	@JvmField
	val f: l_2

	init {
		// Pre-calculate final value
		val targetVector = a.b(d, initialVelocity)
		g = (b as t0_2).b.invoke(targetVector)

		if (a.e as l_2? == null) {
			a.e = d.c()
		}

		val velocityVector = a.e as l_2?
			?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

		// Pre-calculate duration
		var durationNanos = 0L
		// The duration is the longest of the per-dimension durations. Each one is a milliseconds
		// figure from the calculator's deceleration, multiplied by 1,000,000 to give nanoseconds,
		// so a dimension giving 300 ms gives 300,000,000.
		for (i in 0 until velocityVector.b()) {
			val velocity = initialVelocity.a(i)
			val calculator = (a.c as DecaySpec).calculator as FlingCalculator
			durationNanos = Math.max(
				durationNanos,
				(Math.exp(calculator.deceleration(velocity) / (androidx.compose.animation.f0_2.a - 1.0)) * 1000.0).toLong()
						* 1000000L // Convert to nanos
			)
		}
		this.h = durationNanos

		// Velocity vector at the end of the animation
		this.f = b_2.h(a.c(h, d, initialVelocity))
		// Clamping to -0.0..0.0 sets every finite component to zero, so g reports no velocity once
		// the animation has ended.
		for (i in 0 until f.b()) {
			f.e(i, f.a(i).coerceIn(-0.0f, 0.0f))
		}
	}

	override fun c(playTimeNanos: Long): Any? {
		if (!h(playTimeNanos)) {
			val convertFromVector = (b as t0_2).b
			val decaySpec = a
			if (decaySpec.d as l_2? == null) {
				decaySpec.d = d.c()
			}
			val valueVector = decaySpec.d as l_2?
				?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
			for (i in 0 until valueVector.b()) {
				val currentVector = decaySpec.d as l_2?
					?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
				val initial = d.a(i)
				val velocity = e.a(i)
				val floatSpec = decaySpec.c as DecaySpec
				val playTimeMillis = playTimeNanos / 1000000L
				val flingInfo = (floatSpec.calculator as FlingCalculator).flingInfo(velocity)
				val flingDuration = flingInfo.c
				// Fraction is play time over fling time, so 250 ms into a 1000 ms fling gives
				// 0.25; a fling of zero length counts as complete at 1.
				val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
				currentVector.e(
					i,
					Math.signum(flingInfo.a) * flingInfo.b * androidx.compose.animation.b_2.a(fraction).a + initial
				)
			}
			val currentVector = decaySpec.d as l_2?
				?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
			return convertFromVector.invoke(currentVector)
		}
		return g
	}

	override fun d(): Long = h

	override fun b(): Boolean = false

	override fun e(): s0_2 = b

	override fun f(): Any? = g

	override fun g(playTimeNanos: Long): l_2 {
		if (!h(playTimeNanos)) {
			return a.c(playTimeNanos, d, e)
		}
		return f
	}
}
