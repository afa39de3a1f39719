package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// Maps the obfuscated name onto ViewModelProvider.Factory: b is its create(modelClass, extras).
interface f1 : ViewModelProvider.Factory {
    fun b(modelClass: KClass<*>, extras: CreationExtras): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = b(modelClass, extras) as T
}
