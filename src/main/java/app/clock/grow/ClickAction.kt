/*
 * Click listener that runs the stored action. Every kind value, listed or not, leads to the same
 * call, and a null action makes the click do nothing.
 */
package app.clock.grow

import android.view.View

internal class ClickAction(
    private val action: (() -> Any?)?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> action?.invoke()
            1 -> action?.invoke()
            2 -> action?.invoke()
            3 -> action?.invoke()
            4 -> action?.invoke()
            else -> action?.invoke()
        }
    }

}
