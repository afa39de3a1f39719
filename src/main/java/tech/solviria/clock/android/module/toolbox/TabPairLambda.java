/*
 * Composable body that emits two selectable chips, one for each tab index. Chip 0 is selected when
 * selectedIndex is 0 and chip 1 when it is 1; any other index leaves both unselected. Each chip
 * gets a HapticSelectLambda carrying its own index plus the shared view and onSelect handler, so a
 * tap reports which chip was hit.
 */
package tech.solviria.clock.android.module.toolbox;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabPairLambda implements Function2 {
    public final int selectedIndex;
    public final View view;
    public final Function1 onSelect;

    public TabPairLambda(int selectedIndex, View view, TabClickHandler onSelect) {
        this.selectedIndex = selectedIndex;
        this.view = view;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int index = this.selectedIndex;
            // The two chips' arguments differ only in the selected flag, the index given to
            // HapticSelectLambda and the label lambda taken from TimerPreviewComposables. The
            // modifiers and long values passed are identical.
            boolean firstSelected = index == 0;
            long darkColor = androidx.compose.ui.graphics.e0_2.c(4281545523L);
            long grayColor = androidx.compose.ui.graphics.e0_2.c(4286877599L);
            androidx.compose.ui.Modifier firstModifier = androidx.compose.foundation.layout.n_2.n(10, 0.0f, 2, androidx.compose.foundation.layout.p0_2.c(androidx.compose.ui.k_2.c, 42));
            View view = this.view;
            // Both calls receive the same Composer, so the chips are emitted in this order, index
            // 0 first.
            TimerComposables.SelectableChip(firstSelected, new HapticSelectLambda(0, view, (TabClickHandler) this.onSelect), firstModifier, false, darkColor, grayColor, null, TimerPreviewComposables.secondLambda, composer, 12804480);
            boolean secondSelected = index == 1;
            long darkColor2 = androidx.compose.ui.graphics.e0_2.c(4281545523L);
            long grayColor2 = androidx.compose.ui.graphics.e0_2.c(4286877599L);
            androidx.compose.ui.Modifier secondModifier = androidx.compose.foundation.layout.n_2.n(10, 0.0f, 2, androidx.compose.foundation.layout.p0_2.c(androidx.compose.ui.k_2.c, 42));

            TimerComposables.SelectableChip(secondSelected, new HapticSelectLambda(1, view, (TabClickHandler) this.onSelect), secondModifier, false, darkColor2, grayColor2, null, TimerPreviewComposables.thirdLambda, composer, 12804480);
        }
        return Unit.INSTANCE;
    }
}
