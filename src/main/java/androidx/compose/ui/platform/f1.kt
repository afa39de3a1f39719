/*
 * Exposes NoInspectorInfo, for modifiers that report nothing to the inspector.
 */
package androidx.compose.ui.platform

// Maps the obfuscated name onto the inspector info of modifiers: a is none.
object f1 {
    @JvmField
    val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
