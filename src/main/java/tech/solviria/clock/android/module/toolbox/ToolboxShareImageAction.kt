/*
 * Starts shareTimerImage with the stored info, context and rendering flag in scope; invoke returns
 * as soon as the coroutine is launched.
 */
package tech.solviria.clock.android.module.toolbox

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToolboxShareImageAction(
  val scope: CoroutineScope,
  val info: TimerStatisticInfo,
  val context: Context,
  val isRenderingShareImage: androidx.compose.runtime.x0_2<Boolean>,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      shareTimerImage(info, context, isRenderingShareImage)
    }
  }
}
