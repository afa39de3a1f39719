package tech.solviria.clock.android.module.toolbox;

import content.LazyItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that lays out a box and hands it a measure lambda built from the captured
 * padding and content.
 */
public final class BoxContentLambda implements Function2 {
    public final float padding;
    public final Function2 content;
    public final LazyItemContent itemContent;
    public final Function2 extraContent;

    public BoxContentLambda(float padding, androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.internal.a_2 itemContent, Function2 extraContent) {
        this.padding = padding;
        this.content = content;
        this.itemContent = itemContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
        androidx.compose.runtime.m_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.m_2) composer).y()) {
            composerImpl.M();
        } else {
            androidx.compose.ui.n_2 boxModifier = androidx.compose.ui.draw.f.c(androidx.compose.foundation.selection.a_2.b(androidx.compose.foundation.layout.p0_2.i(androidx.compose.ui.k_2.c, androidx.compose.ui.a_2.i, false)));

            androidx.compose.runtime.m_2 layoutComposer = (androidx.compose.runtime.m_2) composer;
            // The group key must stay fixed between compositions so the remembered slot read below
            // lines up with the one written earlier.
            layoutComposer.R(-146318423);
            boolean paddingChanged = layoutComposer.c(this.padding);
            Function2 contentLambda = this.content;
            boolean contentChanged = paddingChanged | layoutComposer.f(contentLambda);
            LazyItemContent itemLambda = this.itemContent;
            boolean itemChanged = contentChanged | layoutComposer.f(itemLambda);
            Function2 extraLambda = this.extraContent;
            // Non-short-circuit OR so every input is compared and its slot updated, even once an
            // earlier one has already changed.
            boolean anyChanged = itemChanged | layoutComposer.f(extraLambda);
            Object remembered = layoutComposer.H();
            // The measure lambda is rebuilt when any input changed or on first composition, when
            // the slot still holds the empty marker h_2.a.
            if (anyChanged || remembered == androidx.compose.runtime.h_2.a) {
                remembered = new BoxPaddingLambda(this.padding, (androidx.compose.runtime.internal.a_2) contentLambda, (androidx.compose.runtime.internal.a_2) itemLambda, extraLambda);
                layoutComposer.b0(remembered);
            }
            Function2 measureContent = (Function2) remembered;
            // Closes the group opened by R above; the two calls must stay paired.
            layoutComposer.p(false);

            androidx.compose.ui.layout.r_2.b(boxModifier, measureContent, layoutComposer, 6, 0);
        }

        return Unit.INSTANCE;
    }
}
