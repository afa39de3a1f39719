/*
 * Wraps a three-argument composable content holder and a list of items into two-argument content,
 * so it can be invoked with just a Composer and changed flags.
 */
package tech.solviria.clock.android.module.toolbox;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ToolboxWrappedContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final List items;

    public ToolboxWrappedContent(androidx.compose.runtime.internal.a_2 content, ArrayList items) {
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Unless skipping, passes the stored list, the composer and the fixed flag value 8,
        // whatever the incoming flags were.
        this.content.invoke(this.items, composer, (Integer) 8);
        return Unit.INSTANCE;
    }
}
