package tech.solviria.clock.android.module.toolbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import tech.solviria.clock.android.module.toolbox.AddTimerBreakContent as addTimerBreakContent
import tech.solviria.clock.android.module.toolbox.AddTimerContent as addTimerContent
import tech.solviria.clock.android.module.toolbox.CountdownBreakContent as countdownBreakContent
import tech.solviria.clock.android.module.toolbox.CountdownTimerContent as countdownTimerContent
import tech.solviria.clock.android.module.toolbox.DurationPicker as durationPicker
import tech.solviria.clock.android.module.toolbox.IconActionButton as iconActionButton
import tech.solviria.clock.android.module.toolbox.IndicatorItem as indicatorItem
import tech.solviria.clock.android.module.toolbox.OptionMenu as optionMenu
import tech.solviria.clock.android.module.toolbox.SelectableTab as selectableTab
import tech.solviria.clock.android.module.toolbox.TickRing as tickRing
import tech.solviria.clock.android.module.toolbox.formatDurationText as durationText
import tech.solviria.clock.android.module.toolbox.formatTime as timeText

/**
 * The names under which the decompiled bodies call the composables of TimerComposables.kt, with
 * the composer and changed mask that they pass; sizes come as dp values, colours as packed Color
 * values.
 */
object TimerComposables {
    @JvmStatic
    fun OptionsMenu(
        viewModel: ToolboxViewModel, f0: () -> Unit, f1: () -> Unit, f2: () -> Unit, f3: () -> Unit,
        f4: () -> Unit, f5: () -> Unit, f6: () -> Unit, f7: () -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) { optionMenu(viewModel, f0, f1, f2, f3, f4, f5, f6, f7) }

    @JvmStatic
    fun AddTimerContent(size: Float, status: AddTimerStatus, millis: Long, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { addTimerContent(size.dp, status, millis, modifier) }

    @JvmStatic
    fun CountdownBreakContent(size: Float, status: CountdownTimerStatus, remaining: Long, progress: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { countdownBreakContent(size.dp, status, remaining, progress, modifier ?: Modifier) }

    @JvmStatic
    fun CountdownSpinnerContent(size: Float, status: CountdownTimerStatus, remaining: Long, progress: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { countdownTimerContent(size.dp, status, remaining, progress, modifier ?: Modifier) }

    @JvmStatic
    fun CountdownSetTimeContent(size: Float, status: CountdownTimerStatus, remaining: Long, progress: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        CountdownSpinnerContent(size, status, remaining, progress, modifier, composer, changed)

    @JvmStatic
    fun TimerGradientFrame(width: Float, height: Float, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { addTimerBreakContent(width.dp, height.dp, modifier) }

    @JvmStatic
    fun TimerPickerColumn(millis: Long, modifier: Modifier, onValueChange: (Long) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { durationPicker(millis, modifier, onValueChange) }

    @JvmStatic
    fun DurationPicker(millis: Long, modifier: Modifier, onValueChange: (Long) -> Unit, composer: Composer, changed: Int) =
        TimerPickerColumn(millis, modifier, onValueChange, composer, changed)

    @JvmStatic
    fun IconTextButton(text: String, icon: Painter, onClick: () -> Unit, compact: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { iconActionButton(text, icon, onClick, compact, modifier) }

    @JvmStatic
    fun SelectableChip(
        selected: Boolean, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, activeColor: Long, inactiveColor: Long,
        interactionSource: MutableInteractionSource?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        selectableTab(
            selected, { onClick() }, modifier, enabled, Color(activeColor.toULong()), Color(inactiveColor.toULong()),
            interactionSource ?: remember { MutableInteractionSource() },
        ) { androidx.compose.foundation.layout.Box { content.invoke(this, currentComposer, 0) } }
    }

    @JvmStatic
    fun AddTimerIndicatorItem(state: AddTimerIndicatorItemState, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { indicatorItem(state, modifier) }

    @JvmStatic
    fun TimerDurationText(currentTickSecond: Long?, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { tickRing(currentTickSecond, modifier) }

    @JvmStatic
    fun formatTime(alwaysShowHours: Boolean, millis: Long): String = timeText(alwaysShowHours, millis)

    @JvmStatic
    fun formatDurationText(millis: Long, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = durationText(millis) }
        return text
    }
}

/** The finish sheet under the call that the decompiled bodies make, with composer and mask. */
fun ToolboxTimerFinishSheet(info: TimerStatisticInfo, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { ToolboxTimerFinishSheet(info, onDismiss) }

/** AnimatedContentColor under the call that the decompiled bodies make, colours as packed values. */
fun AnimatedColorSurface(
    containerColor: Long, contentColor: Long, active: Boolean, content: androidx.compose.runtime.internal.a_2,
    composer: Composer, changed: Int,
) = composeWith(composer) {
    AnimatedContentColor(Color(containerColor.toULong()), Color(contentColor.toULong()), active) { content(currentComposer, 0) }
}

/** IconActionButton under the call that the item lambdas make; a primary button is the compact one. */
fun IconTextButton(
    label: String, icon: Painter, onClick: () -> Any?, isPrimary: Boolean, modifier: Modifier,
    composer: Composer, changed: Int, unusedChanged: Int,
) = TimerComposables.IconTextButton(label, icon, { onClick() }, isPrimary, modifier, composer, changed, unusedChanged)

/** SelectableTab under the call that its restart lambda makes; the label gets a box scope. */
fun SelectableChip(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, containerColor: Long, contentColor: Long,
    colors: MutableInteractionSource?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int,
) = TimerComposables.SelectableChip(selected, onClick, modifier, enabled, containerColor, contentColor, colors, content, composer, changed)

/** TimerTypeSelector under the call that its restart lambda makes. */
fun TimerTypeSelector(currentType: TimerType, onSelect: TabClickHandler, modifier: Modifier, composer: Composer, changed: Int) =
    composeWith(composer) { TimerTypeSelector(currentType, onSelect, modifier) }
