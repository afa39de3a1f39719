/*
 * Holds one Android KeyEvent in a data class with a labelled toString.
 */
package app.input

import android.view.KeyEvent

data class KeyEventWrapper(val keyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
