/*
 * Reads the checked-change listener that a Chip keeps in a private field, through reflection.
 */
package com.google.android.material.chip

import android.widget.CompoundButton

/**
 * Looked up once, on first use; if the field is absent, that first read throws
 * NoSuchFieldException.
 */
private val checkedChangeListenerField by lazy {
    Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }
}

/** The listener the app set on a Chip (Chip keeps it in a private field, shortened to E). */
val Chip.E: CompoundButton.OnCheckedChangeListener?
    get() = checkedChangeListenerField.get(this) as CompoundButton.OnCheckedChangeListener?
