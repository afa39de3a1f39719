package com.google.android.gms.internal.measurement

/**
 * A view binding under an R8-merged name (app code, not the measurement library): d is the first
 * view, e the second part (a view or a nested binding); kind is passed as given.
 */
class g4_2(
    @JvmField val d: Any,
    @Suppress("unused") private val kind: Int,
    @JvmField val e: Any,
)
