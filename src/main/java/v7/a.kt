/*
 * Draws a Material 3 text button holding a single Text with the label. The second entry point
 * takes the same arguments plus a composer and routes through composeWith, so both paths produce
 * the same button.
 */
package v7

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier

/**
 * The text button of the toolbox's top bar (R8-merged name): the label, tapped to run onClick.
 */
@Composable
fun ToolbarTextButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = label)
    }
}

/** The same, called with an explicit composer and changed mask. */
fun a(label: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { ToolbarTextButton(label, modifier, onClick) }
