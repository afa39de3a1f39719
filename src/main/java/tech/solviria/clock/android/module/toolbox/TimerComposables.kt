/*
 * Draws the timer screen in Compose. It has round faces for the count-up timer, the countdown
 * timer and the countdown break, a 60-tick seconds ring, a two-tab type selector, icon buttons,
 * dialogs that close when tapped, and helpers that turn milliseconds into text. Callers pass in a
 * status, elapsed or remaining milliseconds and a progress fraction. From these the composables
 * work out tick states, arc sweep angles and text alpha, and they report taps only through
 * callback lambdas. Face sizes scale from circleDiameter on a 264-unit grid. Tab label colors
 * animate by providing LocalContentColor around the tab content.
 */
package tech.solviria.clock.android.module.toolbox

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import effect.innerShadow
import effect.noRippleClickable
import effect.outerShadow
import tech.solviria.mdclock_android.R
import app.clock.model.DateFormats
import widget.PickerState
import java.util.TimeZone

// ── TickRing ──────────────────────────────────────────────────────────────────
@Composable
fun TickRing(
    currentTickSecond: Long?,
    modifier: Modifier,
) {
    // Draws 60 ticks stacked in one Box, each turned about the Box center. Each tick sits at the
    // top of its own full-height item, so the rotation spreads the ticks around a circle.
    Box(modifier = modifier) {
        repeat(60) { second ->
            val state = if (currentTickSecond == null) {
                AddTimerIndicatorItemState.IDLE
            } else {
                when {
                    // With currentTickSecond = 15, ticks 0..14 are FILLED, tick 15 is HIGHLIGHT
                    // and ticks 16..59 stay IDLE.
                    second.toLong() == currentTickSecond -> AddTimerIndicatorItemState.HIGHLIGHT
                    second < currentTickSecond -> AddTimerIndicatorItemState.FILLED
                    else -> AddTimerIndicatorItemState.IDLE
                }
            }
            // 60 ticks × 6° = 360°, so tick n points at second n, with tick 0 at the top.
            IndicatorItem(
                state = state,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
                    .rotate(second * 6f),
            )
        }
    }
}

@Composable
fun AddTimerContent(
    circleDiameter: Dp,
    addTimerStatus: AddTimerStatus,
    elapsedMillis: Long,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // The idle status shows a blank ring. Otherwise the ring tracks the second within the
        // current minute.
        val currentSecond = if (addTimerStatus == AddTimerStatus.IDLE) {
            null
        } else {
            // For 125,400 ms: 125,400 / 1000 = 125, and 125 % 60 = 5, so tick 5 is highlighted.
            elapsedMillis / 1000 % 60
        }
        // All sizes are laid out on a 264-unit design grid
        val unit = circleDiameter / 264f
        TickRing(
            modifier = Modifier
                .align(Alignment.Center)
                .size(unit * 248f),
            currentTickSecond = currentSecond
        )
        // This is the raised face over the tick ring. The 103 passed to outerShadow is half of the
        // 206-unit face size.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .outerShadow(Color(0x1C3B65E0), unit * 103f, 20.dp, 6.dp, 6.dp)
                .size(unit * 206f)
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        0.3f to Color.White,
                        0.7f to Color(0xFFF1F6FF)
                    )
                )
        ) {
            AnimatedVisibility(
                visible = addTimerStatus == AddTimerStatus.PAUSED,
                modifier = Modifier.align(BiasAlignment(0f, -0.45f)),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
            // Dp.toSp removes the user's font scale, so the digits stay at 40 units and fit the
            // face at any font setting. The text dims to 0.2 alpha while the timer is paused.
            Text(
                text = formatTime(false, elapsedMillis),
                fontFamily = FontFamily(Font(R.font.sfpro_rounded_bold)),
                fontSize = with(LocalDensity.current) { (40f * unit).toSp() },
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(animateFloatAsState(if (addTimerStatus == AddTimerStatus.PAUSED) 0.2f else 1f).value),
            )
        }
    }
}

@Composable
fun CountdownBreakContent(
    circleDiameter: Dp,
    status: CountdownTimerStatus,
    remaining: Long,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Layers, bottom to top: a white disc, a gradient disc at 92%, the progress wedge at the same
    // 92%, and the cup image at 83%. Only the band between 83% and 92% shows the wedge.
    Box(
        modifier = modifier.size(circleDiameter).clip(CircleShape).background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(0.92f).clip(CircleShape).background(Brush.radialGradient(
                listOf(Color(0xFFE8EEF5), Color(0xFFF8FAFC))))
        )
        // Progress is clamped before it becomes an angle, so 1.4 draws a full circle and -0.2
        // draws nothing. A change animates instead of jumping.
        val sweepAngle by animateFloatAsState(progress.coerceIn(0f, 1f) * 360f)
        // The arc starts at -90°, which is 12 o'clock, and sweeps clockwise. Progress 0.25 gives
        // 90°, ending at 3 o'clock. useCenter draws a filled wedge, not a stroke.
        Canvas(modifier = Modifier.fillMaxSize(0.92f)) {
            drawArc(
                color = Color(0xFF7C6256),
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = true,
            )
        }
        Image(
            modifier = Modifier
                .fillMaxSize(0.83f)
                .clip(CircleShape)
                .background(Color(0xFF7C6256))
                .innerShadow(Color(0x3B000000), circleDiameter / 2f, 20.dp, 6.dp, 6.dp),
            painter = painterResource(R.drawable.img_coffee_cup),
            contentDescription = null)
        AnimatedVisibility(
            visible = status == CountdownTimerStatus.PAUSED_BREAKING,
            modifier = Modifier.align(BiasAlignment(0f, -0.35f)),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            )
        }
        // This uses the same 264-unit grid as the other faces, so text sizes match across timer
        // kinds.
        val unit = circleDiameter / 264f
        Text(
            text = formatTime(false, remaining),
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.sfpro_rounded_bold)),
            fontSize = with(LocalDensity.current) { (40f * unit).toSp() },
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(animateFloatAsState(if (status == CountdownTimerStatus.PAUSED_BREAKING) 0.2f else 1f).value),
        )
        // The break label sits below the digits and dims with them while the break is paused.
        Text(
            text = stringResource(R.string.tool_timer_break),
            color = Color.White,
            fontSize = with(LocalDensity.current) { (17f * unit).toSp() },
            modifier = Modifier
                .align(BiasAlignment(0f, 0.35f))
                .alpha(animateFloatAsState(if (status == CountdownTimerStatus.PAUSED_BREAKING) 0.2f else 1f).value),
        )
    }
}

@Composable
fun AddTimerBreakContent(
    width: Dp,
    height: Dp,
    modifier: Modifier,
) {
    // scale draws the pill at 76% of its width without changing its layout size, so neighbours are
    // placed as if it were full width. RoundedCornerShape(45) rounds each corner by 45% of the
    // shorter side.
    Box(
        modifier = modifier
            .scale(0.76f, 1f)
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(45))
            .background(
                Brush.linearGradient(
                    0.1f to Color(0xFFFEFEFF),
                    0.4f to Color(0xFFEEF0F4)
                )
            )
    )
}

@Composable
fun CountdownTimerContent(
    circleDiameter: Dp,
    status: CountdownTimerStatus,
    remaining: Long,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // The wedge is drawn first, at 94% of the diameter, and the 206/264 face covers its middle.
    // With a 264dp diameter, a band about 21dp wide shows the progress.
    Box(modifier = modifier.size(circleDiameter), contentAlignment = Alignment.Center) {
        // Progress is clamped to 0..1 and scaled to 0..360° as on the break face, so 0.5 draws a
        // half-disc from 12 o'clock round to 6 o'clock.
        val sweepAngle by animateFloatAsState(progress.coerceIn(0f, 1f) * 360f)
        Canvas(modifier = Modifier.fillMaxSize(0.94f)) {
            drawArc(
                color = Color(0xFF7598FF),
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = true,
            )
        }
        val unit = circleDiameter / 264f
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .outerShadow(Color(0x1C3B65E0), unit * 103f, 20.dp, 6.dp, 6.dp)
                .size(unit * 206f)
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        0.3f to Color.White,
                        0.7f to Color(0xFFF1F6FF)
                    )
                )
        ) {
            AnimatedVisibility(
                visible = status == CountdownTimerStatus.PAUSED,
                modifier = Modifier.align(BiasAlignment(0f, -0.45f)),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
            Text(
                text = formatTime(false, remaining),
                fontFamily = FontFamily(Font(R.font.sfpro_rounded_bold)),
                fontSize = with(LocalDensity.current) { (40f * unit).toSp() },
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(animateFloatAsState(if (status == CountdownTimerStatus.PAUSED) 0.2f else 1f).value),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddTimerDialog(onDismissRequest: () -> Unit) {
    // Tapping the white surface or dismissing the dialog calls the same onDismissRequest.
    BasicAlertDialog(onDismissRequest = onDismissRequest, modifier = Modifier) {
        Surface(
            onClick = onDismissRequest,
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
        ) {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountdownTimerDialog(onDismissRequest: () -> Unit) {
    // This dialog works the same way as AddTimerDialog: both the surface tap and a dismiss call
    // onDismissRequest.
    BasicAlertDialog(onDismissRequest = onDismissRequest, modifier = Modifier) {
        Surface(
            onClick = onDismissRequest,
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
        ) {}
    }
}

@Composable
fun IndicatorItem(
    state: AddTimerIndicatorItemState,
    modifier: Modifier,
) {
    // The highlighted tick grows from 11dp to 14dp over 300ms. Because every tick animates on its
    // own, the highlight moves smoothly from one second to the next.
    val tickHeight by animateDpAsState(
        if (state == AddTimerIndicatorItemState.HIGHLIGHT) 14.dp else 11.dp,
        tween(300)
    )
    // IDLE ticks are white. FILLED and HIGHLIGHT ticks share the blue, so only the length marks
    // the current second.
    val tickColor by animateColorAsState(
        Color(if (state == AddTimerIndicatorItemState.IDLE) 0xFFFFFFFF else 0xFF7598FF),
        tween(300)
    )
    Box(modifier = modifier) {
        // The 2dp tick is pinned to the top of a full-height parent, which puts it at the rim of
        // the ring once the parent is rotated.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(2.dp)
                .height(tickHeight)
                .background(tickColor, CircleShape)
        )
    }
}

@Composable
fun SelectableTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    activeColor: Color,
    inactiveColor: Color,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // Content inside takes its color from LocalContentColor, which AnimatedContentColor animates
    // between the two colors. A Text with no explicit color follows that fade.
    AnimatedContentColor(
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        selected = selected,
    ) {
        Box(
            modifier = modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
        ) {
            content()
        }
    }
}

@Composable
fun AnimatedContentColor(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit,
) {
    // Both colors are animated by the same transition on the selected flag, so a change of
    // selected starts the fade.
    val transition = updateTransition(selected)
    val color by transition.animateColor(transitionSpec = {
        // Becoming selected waits briefly before fading in
        if (false isTransitioningTo true) {
            tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing)
        } else {
            tween(durationMillis = 100, easing = LinearEasing)
        }
    }) {
        if (it) activeColor else inactiveColor
    }
    // Only the content's LocalContentColor changes. Anything that sets its own color ignores this
    // value.
    CompositionLocalProvider(LocalContentColor provides color, content = content)
}

@Composable
fun TimerTabRow(
    selectedTabIndex: Int,
    indicator: @Composable () -> Unit,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    tabPadding: Dp = 6.dp,
    divider: @Composable () -> Unit,
    tabs: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // tabPadding insets the indicator, the tabs and the divider alike.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(tabPadding)
        ) {
            // Children are drawn in order, so the indicator lies behind the tab row and the
            // divider lies on top.
            indicator()
            Row(modifier = Modifier.fillMaxSize(), content = tabs)
            divider()
        }
    }
}

@Composable
fun DurationPicker(
    durationMillis: Long,
    modifier: Modifier,
    onDurationChange: (Long) -> Unit,
) {
    // Both picker states are remembered, so the hour and minute positions survive recomposition
    // while durationMillis and onDurationChange are passed on together with them.
    val hoursState = remember { PickerState() }
    val minutesState = remember { PickerState() }
    BoxWithConstraints(modifier = modifier.background(Color(0xFFE2EAF4))) {
        TimerDurationPickerBoxContent(durationMillis, hoursState, minutesState, onDurationChange)
            .invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun TimerTypeSelector(
    currentType: TimerType,
    onSelect: (TimerType) -> Unit,
    modifier: Modifier,
) {
    // ADDTIME maps to tab 0, and every other type maps to tab 1.
    val selectedIndex = if (currentType == TimerType.ADDTIME) 0 else 1
    val view = LocalView.current
    TimerTabRow(
        selectedTabIndex = selectedIndex,
        indicator = {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // The white pill is half the row wide and is shifted by half a row per index. In a
                // 300dp row, index 1 moves it 150dp. Tabs split the width equally by weight, so
                // the pill lines up with a tab only while there are two tabs.
                Box(
                    modifier = Modifier
                        .offset(x = maxWidth / 2 * selectedIndex)
                        .width(maxWidth / 2)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(Color.White)
                )
            }
        },
        modifier = modifier
            .height(42.dp)
            .clip(CircleShape)
            .border(
                1.dp,
                Brush.linearGradient(
                    0f to Color(0xFFFFFFFF),
                    0.4f to Color(0xFFF0F4F9),
                    0.65f to Color(0xFFF0F4F9),
                    1f to Color(0xFFDDE6F0)
                ),
                CircleShape
            )
            .border(2.dp, Color(0xFFF0F5FB), CircleShape)
            .background(Color(0x80D8DFE7))
            .innerShadow(Color(0x80F9F9F9), 21.dp, 3.dp, (-1).dp, (-1).dp)
            .innerShadow(Color(0x80B0B8C1), 21.dp, 3.dp, 1.dp, 1.dp),
        containerColor = Color.Transparent,
        divider = {},
        tabs = {
            TimerType.values().forEachIndexed { index, type ->
                SelectableTab(
                    selected = index == selectedIndex,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onSelect(type)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    activeColor = Color.Black,
                    inactiveColor = Color.Black.copy(alpha = 0.4f),
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The label shows the enum name exactly as declared. Its color comes from
                        // SelectableTab's animated content color.
                        Text(text = type.name, fontSize = 13.sp)
                    }
                }
            }
        },
    )
}

@Composable
fun IconActionButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    compact: Boolean = false,
    modifier: Modifier,
) {
    // compact adds 4dp between the label and the button. Otherwise the label sits directly on the
    // button's outer padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val view = LocalView.current
        Text(
            text = text,
            fontSize = 13.sp,
            color = Color(0x80848F9F)
        )
        // The button's corner radius is also passed to both shadows, so the shadows follow the
        // rounded shape.
        val cornerRadius = if (compact) 20.dp else 24.dp
        // The 16dp padding comes before the shadows, which leaves room around the button. The two
        // shadows use opposite offsets, one dark and one light.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .outerShadow(Color(0x3D879B91), cornerRadius, 16.dp, 6.dp, 6.dp)
                .outerShadow(Color(0xA6FFFFFF), cornerRadius, 16.dp, (-6).dp, (-6).dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    Brush.linearGradient(
                        0.2f to Color(0xFFE8EEF5),
                        0.8f to Color(0xFFEFF4FA)
                    )
                )
        ) {
            // Only the icon area takes taps, not the label. The clickable comes before the
            // padding, so the touch target is the icon plus its padding: 20 + 2×22 = 64dp compact,
            // or 28 + 2×23 = 74dp otherwise.
            Image(
                modifier = Modifier
                    .noRippleClickable {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    }
                    .padding(if (compact) 22.dp else 23.dp)
                    .align(Alignment.Center)
                    .size(if (compact) 20.dp else 28.dp),
                painter = icon,
                contentDescription = null
            )
        }
    }
}

@Composable
fun OptionMenu(
    viewModel: ToolboxViewModel,
    onAddTimerClick: () -> Unit,
    onBreakTimerClick: () -> Unit,
    onCountdownShowList: () -> Unit,
    onCountdownHideList: () -> Unit,
    onAddTimerShowList: () -> Unit,
    onAddTimerHideList: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    // The scene content receives the Scaffold's innerPadding together with the view model and the
    // callbacks.
    Scaffold(containerColor = Color(0xFFF0F5FB)) { innerPadding ->
        // The toolbox scene: the timer tool with its type tabs, card and settings, the sound
        // dialogs and the finish sheet; the eight actions go on in order.
        ToolBoxSceneContent(
            onAddTimerClick, viewModel, onBreakTimerClick, onCountdownShowList, onCountdownHideList,
            onAddTimerShowList, onAddTimerHideList, onDismiss, onCancel,
        ).invoke(innerPadding, currentComposer, 0)
    }
}

/**
 * Times under one hour use the minute-second format unless alwaysShowHours is true. Exactly
 * 3,600,000 ms or more always uses the full time format.
 */
fun formatTime(alwaysShowHours: Boolean, millis: Long): String {
    val text: String
    if (!alwaysShowHours && millis < 3_600_000L) {
        val format = DateFormats.minuteSecondFormat
        // The time zone is set to UTC on the shared formatter at every call, so the millis are
        // formatted as a duration from the epoch with no local offset. Without this, hours would
        // shift by the device's offset.
        format.timeZone = TimeZone.getTimeZone("UTC")
        text = format.format(millis)
    } else {
        val format = DateFormats.timeFormat
        format.timeZone = TimeZone.getTimeZone("UTC")
        text = format.format(millis)
    }
    return text
}

@Composable
fun formatDurationText(millis: Long): String {
    // For 3,725,000 ms: hours = 1, minutes = 125,000 / 60,000 = 2, and seconds = 5,000 / 1000 = 5.
    val hours = millis / 3_600_000
    val minutes = millis % 3_600_000 / 60_000
    val seconds = millis % 60_000 / 1000
    val builder = StringBuilder()
    // Hours appear only from one hour up, so 45,000 ms gives just "45 <second>".
    if (millis >= 3_600_000L) {
        builder.append(hours)
        builder.append(" ")
        builder.append(stringResource(R.string.time_units_hour))
        builder.append(" ")
    }
    // Minutes appear from one minute up even when they are zero, so 3,600,000 ms gives "1 <hour> 0
    // <min> 0 <second>".
    if (millis >= 60_000L) {
        builder.append(minutes)
        builder.append(" ")
        builder.append(stringResource(R.string.time_units_min))
        builder.append(" ")
    }
    // Seconds and their unit are always added last, so the text ends with the unit and has no
    // trailing space.
    return builder.append(seconds).append(" ").append(stringResource(R.string.time_units_second)).toString()
}
