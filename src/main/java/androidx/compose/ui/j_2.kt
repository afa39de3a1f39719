/*
 * Static entries for building composed modifiers and for materializing them in a composition.
 */
package androidx.compose.ui

// Maps the obfuscated name onto the composed modifiers: b builds one from a factory that takes
// the modifier, the composer and a changed mask; d resolves one for a layout node.
object j_2 {
    @JvmStatic
    fun b(modifier: Modifier, inspectorInfo: (androidx.compose.ui.platform.InspectorInfo) -> Unit, factory: (Any?, Any?, Any?) -> Any): Modifier =
        modifier.composed(inspectorInfo) {
            // The factory receives the empty Modifier, the composer current inside composed and a
            // changed mask of 0, and its result must be a Modifier or the cast fails.
            factory(Modifier, androidx.compose.runtime.currentComposer, 0) as Modifier
        }

    /** The modifier with its composed parts resolved in this composition, as a layout node takes it. */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
