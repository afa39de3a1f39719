package app.text

import android.text.Layout

object TextAlignments {

    // ALIGN_LEFT and ALIGN_RIGHT are hidden constants; fall back to ALIGN_NORMAL when absent.
    @JvmField
    val alignLeft: Layout.Alignment = Layout.Alignment.values().firstOrNull {
        it.name == "ALIGN_LEFT"
    } ?: Layout.Alignment.ALIGN_NORMAL

    @JvmField
    val alignRight: Layout.Alignment = Layout.Alignment.values().firstOrNull {
        it.name == "ALIGN_RIGHT"
    } ?: Layout.Alignment.ALIGN_NORMAL
	
}
