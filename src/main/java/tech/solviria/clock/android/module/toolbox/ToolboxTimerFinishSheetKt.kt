package tech.solviria.clock.android.module.toolbox

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import util.ViewUtils
import tech.solviria.mdclock_android.R

/**
 * Shows the finish sheet in two timed stages: after 500 ms the initial state clears and the finish
 * sound plays, then 200 ms after the view is hidden the decoration state clears.
 */
private suspend fun runFinishSheetIntro(view: View, initialState: MutableState<Boolean>, decoState: MutableState<Boolean>) {
    delay(500)
    initialState.value = false

    // Plays nothing when the sound has not been loaded into the pool yet.
    SoundPlayer.soundIds[R.raw.timer_finished]?.let {
        SoundPlayer.soundPool.play(it, 1f, 1f, 1, 0, 1f)
    }

    ViewUtils.hide(view)
    delay(200)
    decoState.value = false
}

private suspend fun shareTimerImage(info: TimerStatisticInfo, context: Context, isRenderingShareImage: MutableState<Boolean>) {
    // The flag stays true for the whole render-and-share call so the UI can show progress.
    isRenderingShareImage.value = true
    TimerShareRenderer(info).renderAndShare(context)
    isRenderingShareImage.value = false
}
