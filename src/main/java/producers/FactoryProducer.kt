/*
 * Called as a function to make view model factories.
 */
package producers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.solviria.clock.android.module.pro.viewmodels.ProState

/**
 * Gives the factory of a screen's view model; kind 20 is the settings list, whose view model is
 * the process-wide Pro state.
 */
class FactoryProducer(private val kind: Int) : () -> ViewModelProvider.Factory {

    /**
     * Every factory made here returns the same ProState object for whatever class is asked, so all
     * screens using it share one state.
     */
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProState as T
    }
}
