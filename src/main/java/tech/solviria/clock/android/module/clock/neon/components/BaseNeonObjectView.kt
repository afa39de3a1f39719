/*
 * Base for neon clock views that act as one NeonPlayer: setTime and setDuration pass the value on
 * to every part in neonComponents. Subclasses run a looping sequence from startAnimation and keep
 * it in animationJob, while turnOnInSeries lights lightableSeries step by step. All coroutines run
 * on the main dispatcher under one SupervisorJob, and detaching the view cancels them.
 */
package tech.solviria.clock.android.module.clock.neon.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import callback.CompletionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.solviria.clock.android.module.clock.neon.NeonPlayer
import kotlin.coroutines.CoroutineContext

abstract class BaseNeonObjectView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), NeonPlayer, CoroutineScope {

    // 默认的装饰播放时长 ms
    open val decoAnimDuration: Long = 200

    abstract val neonComponents: List<NeonPlayer>
    abstract val lightableSeries: Array<Pair<NeonPlayer, Long>>

    final override fun stop() {}

    final override fun setTime(time: Long) {
        neonComponents.applyDuration(time)
    }

    final override fun setDuration(duration: Long) {
        neonComponents.forEach { it.setDuration(duration) }
    }

    companion object {
        fun BaseNeonObjectView.applyParentDuration(items: List<NeonPlayer>) {
            items.applyDuration(decoAnimDuration)
        }

        fun BaseNeonObjectView.updateChildDurations(items: List<NeonPlayer>) {
            val duration = decoAnimDuration
            items.forEach { it.setDuration(duration) }
        }

        fun List<NeonPlayer>.applyDuration(duration: Long) {
            forEach { it.setTime(duration) }
        }
    }

    private val scope = SupervisorJob()
    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and Main keeps view
     * updates on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launch { }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling only the children leaves the scope usable when the view is attached again.
        scope.cancelChildren()
    }

    var animationJob: Job? = null

    fun cancelAnimation() {
        animationJob?.cancel()
    }

    abstract fun startAnimation()

    fun turnOnInSeries(onComplete: CompletionCallback) {
        launch {
            // 按 lightableSeries 的顺序逐个点亮
            for ((player, delayMillis) in lightableSeries) {
                // Each delay starts after the previous step, so the delays in the series add up.
                delay(delayMillis)
                player.setDuration(decoAnimDuration)
            }
            // Skipped if the series is cancelled partway; this job is not stored in animationJob,
            // so cancelAnimation does not stop it.
            onComplete.invoke()
        }
    }
}
