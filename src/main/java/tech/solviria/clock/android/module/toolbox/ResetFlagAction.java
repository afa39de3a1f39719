/*
 * Clears the addFinished flag of a ToolboxViewModel when invoked as a zero-argument callback, then
 * returns Unit. Kind 0 and every other kind value lead to the same write of false.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final ToolboxViewModel state;

    public ResetFlagAction(ToolboxViewModel toolboxViewModel, int kind) {
        this.kind = kind;
        this.state = toolboxViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean valueOf = Boolean.FALSE;
                ToolboxViewModel toolboxViewModel = this.state;
                toolboxViewModel.addFinished.setValue(valueOf);
                return Unit.INSTANCE;
            default:
                Boolean valueOf2 = Boolean.FALSE;
                ToolboxViewModel toolboxViewModel2 = this.state;
                toolboxViewModel2.addFinished.setValue(valueOf2);
                return Unit.INSTANCE;
        }
    }
}
