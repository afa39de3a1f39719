package tech.solviria.clock.android.module.toolbox;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import content.LazyItemContent;

/**
 * Passes a fixed item list to the lazy content lambda.
 */
public final class ToolboxWrappedContent implements Function2 {
    public final LazyItemContent content;
    public final List items;

    public ToolboxWrappedContent(androidx.compose.runtime.internal.a_2 content, ArrayList items) {
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.m_2 composerImpl = (androidx.compose.runtime.m_2) composer;
            if (composerImpl.y()) {
                composerImpl.M();
                return Unit.INSTANCE;
            }
        }
        // The item list is passed as-is with change flags of 8.
        this.content.invoke(this.items, composer, (Integer) 8);
        return Unit.INSTANCE;
    }
}
