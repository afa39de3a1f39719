package haze

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import clocksettings.ClockSettings
import dialog.CustomDialogFragment
import util.ViewUtils
import tech.solviria.clock.android.module.clock.airplane.AirplaneBatteryPercentView
import tech.solviria.clock.android.module.toolbox.SoundPlayer
import tech.solviria.clock.android.module.toolbox.TimerSound
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.TextItemView

/**
 * Several small callbacks in one class; [kind] selects which one runs on [target] and [argument].
 */
class ClockLambda(
    val target: Any,
    val kind: Int,
    val argument: Any,
) : () -> Any {
    // Kind 0: describes an input scale change to the default value
    constructor(hazeState: HazeState) : this(hazeState, 0, DimenUtil.instance)

    /**
     * Each kind expects its own target and argument types. A mismatched pairing fails with
     * ClassCastException at the cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "inputScale changed. Current: ${(target as HazeState).inputScale}. New: ${argument as AirplaneClickListener}"
        1 -> "tints changed. Current: ${(target as HazeState).tints}. New: ${argument as List<*>}"
        2 -> {
            // Renders the bolt mask drawable into a bitmap the size of the view
            val context = target as Context
            val slotView = argument as AirplaneBatteryPercentView
            // Throws NullPointerException if the drawable cannot be loaded.
            val baseDrawable = ViewUtils.getDrawable(context, R.drawable.ic_battery_airplane_bolt_mask)!!
            // createBitmap rejects a zero width or height, so the view must already be laid out.
            val bitmap = Bitmap.createBitmap(slotView.width, slotView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            baseDrawable.setBounds(0, 0, slotView.width, slotView.height)
            baseDrawable.draw(canvas)
            bitmap
        }
        4 -> {
            // Saves the picked alarm sound and closes the sound picker
            val target = target as MutableState<TimerSound>
            val argument = argument as MutableState<Boolean>
            ClockSettings.setStringPrefWithMode(ClockSettings.toolsCountdownAlarmSound, target.value.name, false)
            // The alarm stays enabled if any sound other than NONE is picked or vibration is on.
            // Picking NONE with vibration off disables it.
            ClockSettings.setBooleanPrefWithMode(
                ClockSettings.toolsCountdownAlarmEnabled,
                target.value != TimerSound.NONE ||
                        ClockSettings.getBooleanPref(ClockSettings.toolsCountdownAlarmVibrate, false),
                false
            )
            // The picker closes only after both preferences are written.
            argument.value = false
            Unit
        }
        3 -> {
            // Selects a sound and plays it
            val target = target as TimerSound
            val argument = argument as MutableState<TimerSound>
            argument.value = target
            SoundPlayer.playSound(target)
            Unit
        }
        5 -> {
            // Saves the break duration and closes the interval picker
            val target = target as ParcelableSnapshotMutableLongState
            val argument = argument as MutableState<Boolean>
            ClockSettings.setLongPref(ClockSettings.toolsCountdownBreakDuration, target.longValue)
            argument.value = false
            Unit
        }
        6 -> {
            // Haptic feedback, then the click callback
            val target = target as View
            val argument = argument as () -> Unit
            // Feedback fires before the callback runs, so it happens regardless of what the
            // callback does.
            target.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            argument()
        }
        else -> {
            // Shows the dialog and dismisses the popup
            val target = target as TextItemView
            val argument = argument as PopupWindow
            val dialog = CustomDialogFragment()
            // The cast throws if the view's context is a wrapper rather than an AppCompatActivity.
            val context = target.context as AppCompatActivity
            dialog.show(context.supportFragmentManager, AirplaneViewerUtils::class.java.simpleName)
            // The popup is dismissed after the dialog show is requested.
            argument.dismiss()
        }
    }
}
