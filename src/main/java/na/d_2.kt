/*
 * f throws when modelClass has no no-argument constructor or that constructor cannot be called; M
 * forwards to the top-level na.M.
 */
package na

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel

/** App helpers under an R8-merged name: f builds a view model by its no-argument constructor. */
object d_2 {
    @JvmStatic
    fun f(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel

    @JvmStatic
    fun M(composer: Composer, id: Int): String = na.M(composer, id)
}
