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
