/*
 * Each call builds a fresh MutableState set to false; kind has no effect on the result.
 */
package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Makes the saved flag of one of the toolbox's settings dialogs, hidden at first; [kind] only
 * tells the call sites apart (21 the alert dialog, 22 the repeat dialog).
 */
class StateFactory(@JvmField val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
