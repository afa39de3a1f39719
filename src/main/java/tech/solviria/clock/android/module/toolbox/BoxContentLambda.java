/*
 * Composable body that, unless the composer lets it skip, builds a fixed modifier chain and passes
 * it to r_2.b together with a measure-content function. That function is a BoxPaddingLambda built
 * from the four captured values. It is cached in the composer's remembered slot, so a new one is
 * made only when the padding or one of the three lambdas changes.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public final float padding;
    public final Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda itemContent;
    public final Function2 extraContent;

    public BoxContentLambda(float padding, androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.internal.a_2 itemContent, Function2 extraContent) {
        this.padding = padding;
        this.content = content;
        this.itemContent = itemContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.draw.f.c(androidx.compose.foundation.selection.a_2.b(androidx.compose.foundation.layout.p0_2.i(androidx.compose.ui.k_2.c, androidx.compose.ui.a_2.i, false)));

            androidx.compose.runtime.Composer layoutComposer = (androidx.compose.runtime.Composer) composer;
            // The replace group, opened with its fixed key, brackets the change checks and the
            // remembered slot. It is closed by endReplaceGroup below, before r_2.b is called.
            layoutComposer.startReplaceGroup(-146318423);
            boolean paddingChanged = layoutComposer.changed(this.padding);
            Function2 contentLambda = this.content;
            // The non-short-circuit | makes every changed() call run on each pass, so the composer
            // sees the same sequence of comparisons even after an earlier one reports a change.
            boolean contentChanged = paddingChanged | layoutComposer.changed(contentLambda);
            androidx.compose.runtime.internal.ComposableLambda itemLambda = this.itemContent;
            boolean itemChanged = contentChanged | layoutComposer.changed(itemLambda);
            Function2 extraLambda = this.extraContent;
            boolean anyChanged = itemChanged | layoutComposer.changed(extraLambda);
            Object remembered = layoutComposer.rememberedValue();
            // A fresh lambda is also built when the stored value is the h_2.a object rather than
            // an earlier result.
            if (anyChanged || remembered == androidx.compose.runtime.h_2.a) {
                remembered = new BoxPaddingLambda(this.padding, (androidx.compose.runtime.internal.a_2) contentLambda, (androidx.compose.runtime.internal.a_2) itemLambda, extraLambda);
                layoutComposer.updateRememberedValue(remembered);
            }
            Function2 measureContent = (Function2) remembered;
            layoutComposer.endReplaceGroup();

            androidx.compose.ui.layout.r_2.b(boxModifier, measureContent, layoutComposer, 6, 0);
        }

        return Unit.INSTANCE;
    }
}
