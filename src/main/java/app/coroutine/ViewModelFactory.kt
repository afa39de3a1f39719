/*
 * Supplies ViewModels by passing the requested class's Java class to na.d_2.f and casting the
 * result to the requested type, unchecked.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return na.d_2.f(modelClass.java) as T
    }
}
