/*
 * Exposes the shared BoxScope instance to Java as field d.
 */
package androidx.compose.foundation.layout;

/**
 * Maps the obfuscated name onto the box scope that a box's content runs in (d).
 */
public final class m_2 {
    private m_2() {
    }

    public static final BoxScope d = BoxScopeInstance.INSTANCE;
}
