package com.google.android.material.chip

import android.widget.CompoundButton

// E is the Chip's own checked-change listener (the private onCheckedChangeListener, set through
// setOnCheckedChangeListener); null when none is set.
val Chip.E: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener")
        .apply { isAccessible = true }
        .get(this) as CompoundButton.OnCheckedChangeListener?
