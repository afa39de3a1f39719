package haze

import com.bumptech.glide.Helpers
import locals.CalendarUtils

/**
 * Kind 0 describes which invalidation flags are set; any other kind reads the current
 * value for the node and marks the render effect dirty when it changed.
 */
class HazeUpdateAction(
    val hazeState: HazeState,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 ->
            "needInvalidation. renderEffectDirty=${hazeState.renderEffectDirty}, " +
                "drawParametersDirty=${hazeState.drawParametersDirty}, " +
                "progressiveDirty=${hazeState.progressiveDirty}, " +
                "positionChanged=${hazeState.positionChanged}"
        else -> {
            // prepare() runs before the read, so the comparison below sees the current value for
            // the node.
            hazeState.prepare()
            val view = CalendarUtils.currentValue(hazeState, TimerUiState.local)
            // Only a changed value is logged, stored and marks renderEffectDirty. An equal value
            // leaves every flag as it was.
            if (hazeState.clockView != view) {
                Helpers.log("HazeChild", HazeChildClockChanged(hazeState, view, 0))
                hazeState.clockView = view
                hazeState.renderEffectDirty = true
            }
            Unit
        }
    }
}
