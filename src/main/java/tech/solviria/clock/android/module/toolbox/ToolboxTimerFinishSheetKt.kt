/*
 * Shows the sheet for a stopped timer and runs its intro and share actions. The sheet keeps
 * remembered states for the intro, the decoration, the render flag and the decoration view. Once
 * the decoration ImageView is created and stored, a LaunchedEffect keyed on it runs the intro,
 * which reveals the statistics, plays the finished sound and then removes the decoration. The
 * share button hands the statistics to ToolboxShareImageAction, and shareTimerImage raises the
 * render flag that disables the button.
 */
package tech.solviria.clock.android.module.toolbox

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import util.ViewUtils
import tech.solviria.mdclock_android.R

/**
 * After 500 ms the statistics are revealed and the sound played. Then the view is hidden, and 200
 * ms later decoState drops the decoration from composition. The sound plays only if
 * SoundPlayer.soundIds holds an id for timer_finished.
 */
private suspend fun runFinishSheetIntro(view: View, initialState: MutableState<Boolean>, decoState: MutableState<Boolean>) {
    delay(500)
    initialState.value = false

    SoundPlayer.soundIds[R.raw.timer_finished]?.let {
        // Full volume on both channels, priority 1, no repeat, normal rate.
        SoundPlayer.soundPool.play(it, 1f, 1f, 1, 0, 1f)
    }

    ViewUtils.hide(view)
    delay(200)
    decoState.value = false
}

suspend fun shareTimerImage(info: TimerStatisticInfo, context: Context, isRenderingShareImage: MutableState<Boolean>) {
    // The flag is true while renderAndShare runs, and the sheet reads it to disable the share
    // button meanwhile.
    isRenderingShareImage.value = true
    TimerShareRenderer(info).renderAndShare(context)
    isRenderingShareImage.value = false
}

/**
 * The sheet shown when a timer is stopped: a decoration that goes away after the intro, the
 * statistics of the run, a share button that renders them into an image, and a done button.
 */
@Composable
fun ToolboxTimerFinishSheet(info: TimerStatisticInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val initialState = remember { mutableStateOf(true) }
    val decoState = remember { mutableStateOf(true) }
    val isRenderingShareImage = remember { mutableStateOf(false) }
    // Set from the AndroidView factory. Its change from null to the view restarts the
    // LaunchedEffect, which starts the intro.
    var decoView by remember { mutableStateOf<View?>(null) }
    LaunchedEffect(decoView) {
        // On the first run decoView is still null, so nothing happens.
        decoView?.let { runFinishSheetIntro(it, initialState, decoState) }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // When decoState turns false the AndroidView leaves composition, but decoView keeps its
        // value, so the effect does not rerun.
        if (decoState.value) {
            AndroidView(
                factory = { ImageView(it).apply { setImageResource(R.drawable.timer_deco_1) }.also { view -> decoView = view } },
                modifier = Modifier.size(64.dp),
            )
        }
        Text(text = stringResource(R.string.tool_timer_done_title), fontSize = 22.sp)
        AnimatedVisibility(visible = !initialState.value) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.tool_timer_done_subtitle))
                Text(text = stringResource(R.string.tool_timer_focused_for))
                Text(text = formatTime(false, info.durationMillis), fontSize = 40.sp)
                // Remembered so the formatter is not rebuilt on each recomposition; start and
                // finish show as 24-hour hours and minutes in the default locale.
                val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
                Text(text = "${timeFormat.format(Date(info.startAt))} - ${timeFormat.format(Date(info.finishedAt))}")
            }
        }
        Button(
            onClick = ToolboxShareImageAction(scope, info, context, isRenderingShareImage),
            enabled = !isRenderingShareImage.value,
        ) {
            Text(text = stringResource(R.string.tool_timer_summary))
        }
        TextButton(onClick = onDismiss) {
            Text(text = stringResource(R.string.tool_timer_button_stop))
        }
    }
}
