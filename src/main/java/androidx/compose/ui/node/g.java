/*
 * Holds ComposeUiNode's node constructor and setters as raw function fields for code that emits
 * layout nodes through a composer. A caller makes the node with b, then writes its modifier,
 * composition locals, measure policy and key hash with c to f.
 */
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Maps the obfuscated name onto ComposeUiNode's companion, which the inlined layouts call: b makes
 * a layout node; c, d, e and f write its modifier, composition locals, measure policy and
 * composite key hash.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g {
    // Never instantiated; only the static fields are used.
    private g() {
    }

    // The raw casts erase the node type, so callers pass both the node and the value as Object.
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();

    public static final Function2<Object, Object, Unit> d =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
