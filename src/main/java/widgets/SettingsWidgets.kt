/*
 * Provides the sheet's small controls in one near-black and grey palette; each takes its composer
 * and changed mask and draws through composeWith. A null modifier falls back to the bare Modifier
 * before any size or click is chained on, so the caller's modifiers apply first and the fixed 24
 * dp size and the click come after. The clickable pieces use noRippleClickable, so taps show no
 * ripple, while the button and the switch keep Material's own press feedback.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import effect.noRippleClickable
import tech.solviria.mdclock_android.R

/**
 * The pieces of the timer settings sheet (alert and repeat settings), for bodies that hold their
 * composer explicitly: a null modifier or colour means the default.
 */
object SettingsWidgets {
    /**
     * Near-black, used for text, the close icon, the Done button's fill, the switch's checked
     * track and the tick.
     */
    private val textColor = Color(0xFF1C1C1C)
    /**
     * Grey, used only by ValueRow for its value text and arrow.
     */
    private val secondaryColor = Color(0xFF88909E)

    /** The thin line between the sheet's rows. */
    @JvmStatic
    fun Divider(modifier: Modifier?, color: Color?, composer: Composer, changed: Int) = composeWith(composer) {
        // A 0.5 dp hairline; with no colour given it uses the text colour at about 12% alpha (0x1F
        // of 0xFF).
        HorizontalDivider(modifier ?: Modifier, 0.5.dp, color ?: Color(0x1F1C1C1C))
    }

    /** The close button at the end of the sheet's header. */
    @JvmStatic
    fun CloseButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        // The size is applied before the click, so the tappable area is exactly the icon's own 24
        // by 24 dp.
        Icon(Icons.Filled.Close, null, (modifier ?: Modifier).size(24.dp).noRippleClickable(onClick), textColor)
    }

    /** The button at the bottom of the sheet that confirms it. */
    @JvmStatic
    fun DoneButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        // Filled with the text colour and given white content, which overrides the theme's primary
        // colours.
        Button(
            onClick,
            modifier ?: Modifier,
            colors = ButtonDefaults.buttonColors(containerColor = textColor, contentColor = Color.White),
        ) {
            // The label comes from resources, so it follows the device language.
            Text(stringResource(R.string.common_done), fontSize = 16.sp)
        }
    }

    /** A row's current value with an arrow; a tap opens where it is changed. */
    @JvmStatic
    fun ValueRow(text: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        // The whole row, text and arrow together, is the tap target; vertical centring keeps the
        // arrow level with the middle of the text.
        Row((modifier ?: Modifier).noRippleClickable(onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(text, color = secondaryColor, fontSize = 16.sp)
            // AutoMirrored, so the arrow flips in right-to-left layouts; the 4 dp start padding
            // separates it from the text.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.padding(start = 4.dp), secondaryColor)
        }
    }

    /** The switch of an on/off setting. */
    @JvmStatic
    fun Toggle(checked: Boolean, modifier: Modifier?, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Only the checked track colour is changed; every other part keeps the SwitchDefaults
            // colours.
            Switch(
                checked,
                onCheckedChange,
                modifier ?: Modifier,
                colors = SwitchDefaults.colors(checkedTrackColor = textColor),
            )
        }

    /** The mark of a list item: a tick when it is the selected one; a tap selects it. */
    @JvmStatic
    fun CheckMark(selected: Boolean, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        // An unselected item keeps the icon with a transparent tint, so it still takes its 24 dp
        // and stays tappable, and rows don't shift when the selection moves.
        Icon(
            Icons.Filled.Check,
            null,
            (modifier ?: Modifier).size(24.dp).noRippleClickable(onClick),
            if (selected) textColor else Color.Transparent,
        )
    }
}
