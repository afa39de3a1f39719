/*
 * Installs an InsetsPaddingListener that holds action and the padding read at call time, then
 * makes sure the insets get dispatched at least once.
 */
package insets

import android.view.View
import app.font.InitialPadding
import app.font.InsetsPaddingListener
import app.ui.LazyItemContent

/**
 * Calls action with (view, insets, padding the view had before any insets) on each insets change,
 * so the action can add the insets to the original padding instead of to its own earlier result.
 * Insets are asked for again once the view is attached.
 */
fun View.doOnApplyWindowInsets2(action: LazyItemContent) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener(InsetsPaddingListener(action, initialPadding, 0))
    if (isAttachedToWindow) {
        // An attached view may already have had its insets dispatched, so they are asked for
        // again.
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so only the first attach requests insets.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
