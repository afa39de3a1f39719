package layouts

import androidx.constraintlayout.widget.ConstraintLayout

/** The digital frame face's outer views: the frame, the inner clock binding and the shadow. */
class ToolbarBinding(
    val root: ConstraintLayout,
    val frameBinding: Any,
    val shadowView: Any,
)
