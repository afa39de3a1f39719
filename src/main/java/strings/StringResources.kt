/*
 * Reads a string resource inside composeWith on the given composer; text stays empty unless
 * composeWith runs the block before returning.
 */
package strings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

/**
 * String resources for composable bodies that hold their composer explicitly.
 */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        composeWith(composer) { text = androidx.compose.ui.res.stringResource(id) }
        return text
    }
}
