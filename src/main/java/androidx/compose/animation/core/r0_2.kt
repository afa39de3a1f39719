package androidx.compose.animation.core

class r0_2(
	@JvmField val a: Int,
	@JvmField val b: Int,
	@JvmField val c: r_2
) : u_2 {
	override fun a(converter: s0_2): v0_2 {
		return y0_2(a, b, c)
	}

	override fun equals(other: Any?): Boolean {
		return other is r0_2 &&
				other.a == a &&
				other.b == b &&
				other.c == c
	}

	override fun hashCode(): Int {
		// Uses the same fields as equals, so equal objects hash alike. For example, a=1, b=2 gives
		// (31 + c.hashCode()) * 31 + 2.
		return (a * 31 + c.hashCode()) * 31 + b
	}
}
