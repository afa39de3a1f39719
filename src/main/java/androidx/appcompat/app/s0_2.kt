/*
 * Exposes the action bar's container view through the extension d.
 */
package androidx.appcompat.app

import android.view.View

/** The obfuscated name stands for WindowDecorActionBar; d is its container view (the bar itself). */
typealias s0_2 = WindowDecorActionBar

val s0_2.d: View get() = mContainerView
