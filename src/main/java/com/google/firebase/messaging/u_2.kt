package com.google.firebase.messaging

import android.view.View

/**
 * The four looked-up views of a small battery or control layout (an app binding under a shrunk
 * name), in layout order: c, d, e, i.
 */
class u_2(
    @JvmField val c: View,
    @JvmField val d: View,
    @JvmField val e: View,
    @JvmField val i: View,
)
