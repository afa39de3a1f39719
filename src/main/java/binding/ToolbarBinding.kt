package binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Binding of layout_md_toolbar: the back icon and the title. kind tells apart the bindings that
 * share this shape (3 is the toolbar); nothing reads it.
 */
class ToolbarBinding(
    val backIcon: AppCompatImageView,
    val kind: Int,
    val titleText: AppCompatTextView,
)
