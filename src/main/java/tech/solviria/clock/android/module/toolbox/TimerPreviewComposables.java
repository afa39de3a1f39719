/*
 * Holds three static holders built at class load from fixed integer keys, a false flag and toolbox
 * content: ToolboxSlotContent.KIND_0, the add-time item and the countdown item. The static block
 * builds one more around KIND_1.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class TimerPreviewComposables {
    public static final androidx.compose.runtime.internal.a_2 firstLambda =
            new androidx.compose.runtime.internal.a_2(-1460049076, false, ToolboxSlotContent.KIND_0);
    public static final androidx.compose.runtime.internal.a_2 secondLambda =
            new androidx.compose.runtime.internal.a_2(857970756, false, ToolboxItemContent.addTimeItem);
    public static final androidx.compose.runtime.internal.a_2 thirdLambda =
            new androidx.compose.runtime.internal.a_2(-217534533, false, ToolboxItemContent.countdownItem);

    static {
        new androidx.compose.runtime.internal.a_2(1529584896, false, ToolboxSlotContent.KIND_1);
    }
}
