/*
 * Makes content clickable with no ripple and dims it to half opacity while a finger is down. A tap
 * detector tracks the press state, and the click itself goes to a SwitchClickHandler. Only that
 * handler honours the enabled flag, so the modifier itself always stays clickable.
 */
package tech.solviria.clock.android.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.jvm.functions.Function3

class ClickableWithFadeModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        presentIndex: Int
    ): Modifier {
        // The state is cached with a constant key, so it lives for the whole composition and its
        // changes trigger recomposition of the alpha.
        var isPressed by composer.cache(false) { mutableStateOf(false) }

        return modifier
            .alpha(if (isPressed) 0.5f else 1f)
            .pointerInput(Unit, composer.cache<suspend PointerInputScope.() -> Unit>(false) {
                {
                    // tryAwaitRelease returns on either release or cancellation, and the finally
                    // block then always restores full opacity.
                    detectTapGestures(onPress = {
                        isPressed = true
                        try {
                            tryAwaitRelease()
                        } finally {
                            isPressed = false
                        }
                    })
                }
            })
            .clickable(
                interactionSource = composer.cache(false) {
                    MutableInteractionSource()
                },
                indication = null,
                enabled = true,
                onClick = composer.cache(composer.changed(enabled) or composer.changed(onClick)) {
                    SwitchClickHandler(enabled, onClick)
                }
            )
    }
}
