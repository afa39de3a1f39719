/*
 * Re-invokes TimerComposables.OptionsMenu with a ToolboxViewModel, eight callbacks and changed
 * flags, all captured at construction. It acts as a two-argument lambda that needs only the
 * Composer to repeat the call.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimerScreenContent implements Function2 {
    public final int changed;
    public final ToolboxViewModel state;

    public final Function0 onAddRunning;
    public final Function0 onAddIdle;
    public final Function0 onCountdownActive;
    public final Function0 onCountdownInactive;
    public final Function0 onReset;
    public final Function0 onFinish;
    public final Function0 onBreak;
    public final Function0 onSkip;

    /**
     * The eight Function0 values are assigned by position to add-running, add-idle,
     * countdown-active, countdown-inactive, reset, finish, break and skip, and are passed to
     * OptionsMenu in that same order, so swapping two arguments swaps their roles in the menu.
     */
    public TimerScreenContent(ToolboxViewModel toolboxViewModel,
                              Function0 function0, Function0 function02, Function0 function03, Function0 function04,
                              Function0 function05, Function0 function06, Function0 function07,
                              Function0 function08, int changed) {
        this.state = toolboxViewModel;
        this.onAddRunning = function0;
        this.onAddIdle = function02;
        this.onCountdownActive = function03;
        this.onCountdownInactive = function04;
        this.onReset = function05;
        this.onFinish = function06;
        this.onBreak = function07;
        this.onSkip = function08;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit of the stored changed flags is set before c_2.X, so 4 becomes 5. The
        // second invoke argument is not read at all.
        int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
        Function0 function0 = this.onAddRunning;
        Function0 function02 = this.onAddIdle;
        Function0 function03 = this.onCountdownActive;
        Function0 function04 = this.onCountdownInactive;
        Function0 function05 = this.onReset;
        ToolboxViewModel toolboxViewModel = this.state;
        Function0 function06 = this.onFinish;
        TimerComposables.OptionsMenu(toolboxViewModel, function0, function02, function03, function04, function05, function06, this.onBreak, this.onSkip, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
