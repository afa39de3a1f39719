/*
 * Fills a table indexed by gesture-state ordinal with BEGAN=1, ENDED=2, CHANGED=3, CANCELLED=4,
 * and publishes it once in the static field when the class initializes.
 */
package app.clock.ui;

import tech.solviria.clock.android.module.clock.UIGestureParam;

/** Maps UIGestureParam.State ordinals to switch case numbers. */
public abstract class GestureStateMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$clock$UIGestureParam$State;

    static {
        // Sized from values() so every state has a slot; states with no entry, or whose constant
        // is missing at run time, read as 0.
        int[] mapping = new int[UIGestureParam.State.values().length];
        try {
            mapping[UIGestureParam.State.BEGAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UIGestureParam.State.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UIGestureParam.State.CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UIGestureParam.State.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$clock$UIGestureParam$State = mapping;
    }
}
