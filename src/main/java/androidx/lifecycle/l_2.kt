package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Maps the obfuscated name onto the lifecycle-viewmodel helpers: k is a view model's scope.
object l_2 {
    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
