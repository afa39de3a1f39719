/*
 * Composes the toolbox screen for a given padding, skipping the work when the change mask and the
 * composer allow it. Otherwise it sets up a back callback kept across recompositions, starts
 * preloading timer sounds, creates saveable Boolean flags for the alarm and break sound dialogs,
 * and turns two settings into observed states. The flags, the states, the view model and the
 * callbacks all go into TimerToolContent. The flags are then read to show either sound dialog, and
 * a pending view-model value opens a sheet. SoundDialogs shows each settings panel in a
 * window-filling Dialog.
 */
package tech.solviria.clock.android.module.toolbox

import common.StateFactory
import settings.SettingsStore
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class ToolBoxSceneContent(
    val onBack: () -> Unit,
    val viewModel: ToolboxViewModel,
    val onAddTimer: () -> Unit,
    val onStartTimer: () -> Unit,
    val onPauseTimer: () -> Unit,
    val onResetTimer: () -> Unit,
    val onSoundSelected: () -> Unit,
    val onCheckBoxToggled: () -> Unit,
    val onDurationChanged: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val padding = p1 as androidx.compose.foundation.layout.h0
        val composer = p2 as androidx.compose.runtime.i_2
        val changed = (p3 as Number).toInt()

        // Skip recomposition when the padding is unchanged and the composer allows skipping
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.m_2).f(padding)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m_2).y()) {
            composer.M()
        } else {
            val sceneComposer = composer as androidx.compose.runtime.m_2
            sceneComposer.R(-1826449124)
            val onBackChanged = sceneComposer.f(onBack)
            var stableOnBack = sceneComposer.H()
            // The code compares results of H() against this value by identity, here and in both
            // dialog blocks.
            val empty = androidx.compose.runtime.h_2.a
            // A new CallbackAction is built only when onBack changed or nothing is stored yet.
            // Otherwise the stored instance is reused.
            if (onBackChanged || stableOnBack === empty) {
                stableOnBack = CallbackAction(onBack, 7)
                sceneComposer.b0(stableOnBack)
            }
            @Suppress("UNCHECKED_CAST")
            val backCallback = stableOnBack as () -> Unit
            sceneComposer.p(false)
            // backCallback is the cached CallbackAction of kind 7 wrapping onBack, so its identity
            // holds across recompositions in which onBack is unchanged.
            androidx.activity.compose.c_2.a(false, backCallback, sceneComposer, 0, 1)

            // preloadTimerSounds is passed in a block whose only key is the constant Unit.
            androidx.compose.runtime.c_2.e(sceneComposer, Unit) { preloadTimerSounds() }

            // Both flags come from StateFactory (kinds 21 and 22) with no inputs and are cast to
            // Boolean state; TimerToolContent receives the same objects that the dialog blocks
            // below read.
            @Suppress("UNCHECKED_CAST")
            val showAlarmSoundDialog = androidx.compose.runtime.saveable.a_2.c(
                arrayOf<Any?>(), null, StateFactory(21), sceneComposer, 3080, 6
            ) as androidx.compose.runtime.x0_2<Boolean>

            @Suppress("UNCHECKED_CAST")
            val showBreakSoundDialog = androidx.compose.runtime.saveable.a_2.c(
                arrayOf<Any?>(), null, StateFactory(22), sceneComposer, 3080, 6
            ) as androidx.compose.runtime.x0_2<Boolean>

            val alarmSoundLiveData = SettingsStore.observeBoolean(SettingsStore.ALARM_SOUND_KEY, false)
            sceneComposer.R(-1826435641)
            // When observeBoolean returns null, the matching state is null and TimerToolContent
            // receives null for it.
            val isAlarmSoundNoneState = if (alarmSoundLiveData == null) null
                else androidx.compose.runtime.livedata.b_2.a(alarmSoundLiveData, sceneComposer)
            sceneComposer.p(false)

            val breakSoundLiveData = SettingsStore.observeBoolean(SettingsStore.BREAK_SOUND_KEY, false)
            sceneComposer.R(-1826431833)
            val isBreakSoundNoneState = if (breakSoundLiveData == null) null
                else androidx.compose.runtime.livedata.b_2.a(breakSoundLiveData, sceneComposer)
            sceneComposer.p(false)

            androidx.compose.foundation.layout.n_2.a(
                null, null, false,
                androidx.compose.runtime.internal.f.b(
                    29082959,
                    TimerToolContent(
                        padding,
                        onBack,
                        viewModel,
                        isBreakSoundNoneState,
                        onAddTimer,
                        showAlarmSoundDialog,
                        onStartTimer,
                        onPauseTimer,
                        onResetTimer,
                        onSoundSelected,
                        onCheckBoxToggled,
                        isAlarmSoundNoneState,
                        showBreakSoundDialog,
                        onDurationChanged,
                    ),
                    sceneComposer
                ),
                sceneComposer,
                3072, 7
            )

            sceneComposer.R(-1825842227)
            // A new DialogVisibilitySetter of kind 4 is built only when the flag object changes or
            // nothing is stored yet.
            if (showAlarmSoundDialog.value) {
                sceneComposer.R(-1825839881)
                val stateChanged = sceneComposer.f(showAlarmSoundDialog)
                var dismiss = sceneComposer.H()
                if (stateChanged || dismiss === empty) {
                    dismiss = DialogVisibilitySetter(showAlarmSoundDialog, 4)
                    sceneComposer.b0(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismiss as () -> Unit
                sceneComposer.p(false)
                SoundDialogs.AlarmSoundDialog(onDismiss, sceneComposer, 0)
            }
            sceneComposer.p(false)

            sceneComposer.R(-1825837104)
            // Same pattern as the alarm dialog, using the break flag and DialogVisibilitySetter kind 5.
            if (showBreakSoundDialog.value) {
                sceneComposer.R(-1825834696)
                val stateChanged = sceneComposer.f(showBreakSoundDialog)
                var dismiss = sceneComposer.H()
                if (stateChanged || dismiss === empty) {
                    dismiss = DialogVisibilitySetter(showBreakSoundDialog, 5)
                    sceneComposer.b0(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismiss as () -> Unit
                sceneComposer.p(false)
                SoundDialogs.BreakSoundDialog(onDismiss, sceneComposer, 0)
            }
            sceneComposer.p(false)

            // The finish sheet shows while the statistics of a stopped timer are pending; dismissing
            // it drops them.
            if (viewModel.pendingValue.value != null) {
                // The value is read again into a local so that the null check applies to the exact
                // value passed to the sheet.
                val content = viewModel.pendingValue.value
                if (content != null) {
                    // The dismiss action is ViewModelAction of kind 0, and the sheet body is
                    // TimerActionsLambda of kind 2, built from the pending content and the view
                    // model.
                    androidx.compose.material3.w_2.a(
                        ViewModelAction(viewModel, 0), null,
                        androidx.compose.material3.w_2.f(true, sceneComposer, 6, 2), 0.0f,
                        androidx.compose.ui.graphics.e0_2.a, 0L, 0L, 0.0f, 0L, null,
                        { androidx.compose.foundation.layout.w_2() }, null,
                        androidx.compose.runtime.internal.f.b(
                            1077192133, TimerActionsLambda(content, 2, viewModel), sceneComposer
                        ),
                        sceneComposer,
                        805330944, 384, 2538
                    )
                }
            }
        }
        // The result is always Unit; the Any? return type comes from the three-argument function
        // type this class implements.
        return Unit
    }
}

/**
 * The countdown's settings dialogs, called with the composer and changed mask: the alert dialog
 * (sound and vibration) and the repeat dialog (break interval). Each fills the window with its
 * panel at the bottom (ToolboxContentLambda cases 0 and 1); onDismiss closes it.
 */
object SoundDialogs {
    @JvmStatic
    fun AlarmSoundDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = panelDialog(0, onDismiss, composer)

    @JvmStatic
    fun BreakSoundDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = panelDialog(1, onDismiss, composer)

    private fun panelDialog(caseId: Int, onDismiss: () -> Unit, composer: Composer) = composeWith(composer) {
        // With usePlatformDefaultWidth = false, the content is not held to the platform's default
        // dialog width, and with decorFitsSystemWindows = false it can extend behind the system
        // bars.
        Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // The panel content is composed inside the dialog through currentComposer, with 0 as
            // its change mask.
            ToolboxContentLambda(caseId, onDismiss).invoke(currentComposer, 0)
        }
    }
}
