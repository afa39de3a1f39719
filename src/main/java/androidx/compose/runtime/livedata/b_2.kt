/*
 * Bridges LiveData into composition: a remembers a MutableState seeded with the live data's
 * current value and registers an observer that writes every new value into that state.
 */
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composeWith
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

// Maps the obfuscated name onto LiveData's observeAsState (runtime-livedata has no build for
// Compose 1.7 here): a state holding the live data's value, updated while the composition's
// lifecycle owner is started.
object b_2 {
    @JvmStatic
    fun <T> a(liveData: LiveData<T>, composer: Composer): MutableState<T?> {
        lateinit var state: MutableState<T?>
        composeWith(composer) {
            val lifecycleOwner = LocalLifecycleOwner.current
            state = remember { mutableStateOf(liveData.value) }
            // The observer captures this local instead of the lateinit var, so it keeps writing to
            // the state that was remembered.
            val current = state
            // Keying on the live data and the owner swaps the observer whenever either one
            // changes; observe delivers values only while the owner is at least started.
            DisposableEffect(liveData, lifecycleOwner) {
                val observer = Observer<T> { current.value = it }
                liveData.observe(lifecycleOwner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
        }
        return state
    }
}
