/*
 * Holds two static holders built once at class load, each from a fixed integer key, a false flag
 * and a ToolboxItemContent value: backgroundVisibility and decoVisibility.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class TimerButtonComposables {
    public static final androidx.compose.runtime.internal.a_2 firstLambda =
            new androidx.compose.runtime.internal.a_2(-1912235915, false, ToolboxItemContent.backgroundVisibility);
    public static final androidx.compose.runtime.internal.a_2 secondLambda =
            new androidx.compose.runtime.internal.a_2(344729310, false, ToolboxItemContent.decoVisibility);
}
