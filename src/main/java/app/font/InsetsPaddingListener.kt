package app.font

import android.view.View
import android.view.WindowInsets

import app.ui.LazyItemContent

// Passes each insets change to the action together with the initial padding
class InsetsPaddingListener(
    private val action: LazyItemContent,
    private val initialPadding: InitialPadding,
    private val kind: Int,
) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Both branches make the same call, so kind never changes the outcome.
        when (kind) {
            0 -> action(view, insets, initialPadding)
            else -> action(view, insets, initialPadding)
        }
        // Insets are returned unconsumed so child views still receive them.
        return insets
    }
}
