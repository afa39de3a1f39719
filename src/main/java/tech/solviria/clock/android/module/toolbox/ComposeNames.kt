package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.MutableLongState

// The member names that the toolbox's decompiled bodies call on Compose types, mapped onto the
// real API. They live in this package so that those bodies reach them without imports.

/** Sets the long value of the state. */
fun MutableLongState.i(value: Long) {
    longValue = value
}

/** Reads the long value of the state. */
fun MutableLongState.g(): Long = longValue

/** The bounds of a child layout in these coordinates, clipped by the layouts between them. */
fun androidx.compose.ui.layout.LayoutCoordinates.p(child: androidx.compose.ui.layout.LayoutCoordinates, clipBounds: Boolean) =
    localBoundingBoxOf(child, clipBounds)

/** A picker wheel's scroll position; a() reads the index of its first visible item. */
val androidx.compose.foundation.lazy.LazyListState.d: androidx.compose.foundation.lazy.LazyListState
    get() = this

fun androidx.compose.foundation.lazy.LazyListState.a(): Int = firstVisibleItemIndex
