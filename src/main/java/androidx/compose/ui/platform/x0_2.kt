/*
 * Exposes LocalDensity statically, so density can be read through a composer.
 */
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

// Maps the obfuscated name onto the platform's composition locals: f is the density.
object x0_2 {
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity
}
