package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.x0_2

class DialogVisibilitySetter(
    val visibilityState: x0_2<Boolean>,
    val action: Int,
) : () -> Unit {
    /**
     * Even actions besides 4 and the fallback show a dialog; 1, 3, 4 and 5 hide it. Any action
     * above 6 shows.
     */
    override fun invoke() {
        when (action) {
            // show the sound picker
            0 -> visibilityState.value = true
            // hide the sound picker
            1 -> visibilityState.value = false
            // show the interval picker
            2 -> visibilityState.value = true
            // hide the interval picker
            3 -> visibilityState.value = false
            // hide the countdown loop setting
            4 -> visibilityState.value = false
            // hide the countdown alarm setting
            5 -> visibilityState.value = false
            // show the countdown loop setting
            6 -> visibilityState.value = true
            // show the countdown alarm setting
            else -> visibilityState.value = true
        }
    }
}
