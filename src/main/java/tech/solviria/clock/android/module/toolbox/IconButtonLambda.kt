/*
 * Holds the arguments of one IconTextButton call and, when invoked with a composer, calls
 * TimerComposables.IconTextButton again with them.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class IconButtonLambda(
    val text: String,
    val icon: Painter,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        // The lowest bit of the captured changed flags is set before updateChangedFlags, while
        // changed1 is passed on unchanged.
        val changedFlags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        TimerComposables.IconTextButton(text, icon, onClick, enabled, modifier, composer, changedFlags, changed1)
    }
}
