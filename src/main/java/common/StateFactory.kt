package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Makes the saved flag of one of the toolbox's dialogs; 21 is the alert settings dialog and 22
 * the repeat settings dialog, both hidden at first.
 */
class StateFactory(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = when (kind) {
        21 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }
}
