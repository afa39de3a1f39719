/*
 * Holds two static holders built at class load from fixed integer keys, a false flag and
 * NumberItemContent's first and second number items.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class ToolboxComposables {
    public static final androidx.compose.runtime.internal.a_2 firstLambda =
            new androidx.compose.runtime.internal.a_2(194596215, false, NumberItemContent.numberItemFirst);
    public static final androidx.compose.runtime.internal.a_2 secondLambda =
            new androidx.compose.runtime.internal.a_2(-1397903634, false, NumberItemContent.numberItemSecond);
}
