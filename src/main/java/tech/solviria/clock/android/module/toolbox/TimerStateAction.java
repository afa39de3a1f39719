/*
 * When invoked, chooses one of four callbacks from the view model's current timer state: for the
 * add-time timer by whether it is running, otherwise by whether the countdown is active.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerStateAction implements Function0 {
    public final Function0 onAddIdle;
    public final ToolboxViewModel state;

    public final Function0 onAddRunning;
    public final Function0 onCountdownActive;
    public final Function0 onCountdownInactive;

    public TimerStateAction(ToolboxViewModel toolboxViewModel,
                            Function0 function0, Function0 function02, Function0 function03,
                            Function0 function04) {
        this.state = toolboxViewModel;
        this.onAddRunning = function0;
        this.onAddIdle = function02;
        this.onCountdownActive = function03;
        this.onCountdownInactive = function04;
    }

    @Override
    public final Object invoke() {
        ToolboxViewModel toolboxViewModel = this.state;
        // Any timer type other than ADDTIME takes the countdown path.
        if (toolboxViewModel.currentTimerType() == TimerType.ADDTIME) {
            if ((AddTimerStatus) toolboxViewModel.addTimerStatus.getValue() == AddTimerStatus.RUNNING) {
                this.onAddRunning.invoke();
            } else {
                this.onAddIdle.invoke();
            }
        } else if (toolboxViewModel.currentCountdownTimerStatus() == CountdownTimerStatus.RUNNING || toolboxViewModel.currentCountdownTimerStatus() == CountdownTimerStatus.BREAKING) {
            this.onCountdownActive.invoke();
        } else {
            this.onCountdownInactive.invoke();
        }
        return Unit.INSTANCE;
    }
}
