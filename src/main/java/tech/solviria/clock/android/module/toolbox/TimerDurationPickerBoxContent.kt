/*
 * Emits a minutes-and-seconds duration picker into the composer given to invoke: a row of two
 * rounded highlight boxes, a row with the minute and second wheels, and an overlay column with
 * fade boxes above and below a row of frames and unit labels. durationMillis only sets each
 * wheel's starting index, and the scope's bounds give the vertical and start padding the rows
 * share. Both wheels' selected values and positions key an effect that passes both wheel states
 * and onValueChange to pickTimerDuration. minutesState and secondsState each tie one wheel's
 * HazeNodeElement to one box in the top fade and one in the bottom fade.
 */
package tech.solviria.clock.android.module.toolbox

import android.view.View

import androidx.compose.runtime.a2_2

import dev.chrisbanes.haze.HazeNodeElement

import effect.BlurState
import function.TriFunction
import strings.StringResources
import modifiers.ModifierExtensions as ShadowModifiers
import shape.CornerShapes
import unit.ConstraintBounds

import java.util.Arrays

import tech.solviria.mdclock_android.R.string as R_string
import tech.solviria.clock.android.module.onboarding.durationListItems
import tech.solviria.clock.android.module.onboarding.minuteListItems
import tech.solviria.clock.android.module.onboarding.overlayHazeStyle
import tech.solviria.clock.android.module.onboarding.primaryHazeStyle
import tech.solviria.clock.android.module.onboarding.secondaryHazeStyle
import tech.solviria.clock.android.module.onboarding.tertiaryHazeStyle

/**
 * Holds the inputs one picker composition needs: durationMillis is read only to pick the starting
 * index of each wheel, the two BlurState values are shared between a wheel and its fade boxes, and
 * onValueChange is handed on to pickTimerDuration.
 */
class TimerDurationPickerBoxContent(
  val durationMillis: Long,
  val minutesState: BlurState,
  val secondsState: BlurState,
  val onValueChange: (Long) -> Unit,
) : TriFunction {
  /**
   * Its output is the calls it makes on the composer; it returns Unit whenever it completes, and
   * it throws ClassCastException if scope, composer or changedArg is not of the cast type.
   */
  override fun invoke(
    scope: Any?,
    composer: Any?,
    changedArg: Any?,
  ): Any? {
    val boxWithConstraintsScope = scope as androidx.compose.foundation.layout.o_2
    val currentComposer = composer as androidx.compose.runtime.i_2
    // changedArg must be a Number; its Int value is the change bitmask for this call.
    val flags = (changedArg as Number).toInt()
    // When none of the bits in 0x0E are set, the scope's status is added: 0x04 if composer
    // f(scope) returns true, else 0x02. For example flags 0x00 become 0x04 or 0x02, while flags
    // 0x06 pass through unchanged.
    val changed =
      if ((flags and 0x0000000E) == 0) {
        flags or if ((currentComposer as androidx.compose.runtime.m_2).f(boxWithConstraintsScope)) 0x00000004 else 0x00000002
      } else {
        flags
      }

    // Only when the 0x5B-masked flags equal exactly 0x12 and y() returns true does M() run in
    // place of everything below; any other combination emits the whole picker again.
    if ((changed and 0x0000005B) == 0x00000012 && (currentComposer as androidx.compose.runtime.m_2).y()) {
      (currentComposer as androidx.compose.runtime.m_2).M()
    } else {
      val composerImpl = currentComposer as androidx.compose.runtime.m_2

      val constraints = boxWithConstraintsScope.d
      val hasBoundedHeight = ConstraintBounds.hasBoundedHeight(constraints)
      val density = composerImpl.k(androidx.compose.ui.platform.LocalDensity)
      // With a bounded max height, availableHeight is that height passed through density.n0;
      // without a bound it is positive infinity, and so is every padding derived from it.
      val availableHeight =
        if (hasBoundedHeight) {
          density.n0(ConstraintBounds.maxHeight(constraints))
        } else {
          Float.POSITIVE_INFINITY
        }
      val itemHeight = 45f
      // Half of the height left over after one 45 item: with availableHeight 225 the padding is
      // (225 - 45) / 2 = 90. Below 45 it goes negative, e.g. 40 gives -2.5.
      val verticalContentPadding = (availableHeight - itemHeight) / 2f

      val widthConstraints = boxWithConstraintsScope.d
      val availableWidth =
        if (ConstraintBounds.hasBoundedWidth(widthConstraints)) {
          density.n0(ConstraintBounds.maxWidth(widthConstraints))
        } else {
          Float.POSITIVE_INFINITY
        }
      val itemWidth = 55f
      // Leftover width after two 55 items and 40, scaled by 4/7: a width of 360 gives (360 - 110 -
      // 40) / 7 * 4 = 120. A width under 150 makes it negative, e.g. 100 gives about -28.6.
      val startPadding = (availableWidth - itemWidth * 2f - 40) / 7.0f * 4.0f

      val modifier = androidx.compose.ui.k_2.c
      val alignment = androidx.compose.ui.a_2.i
      val boxScope = androidx.compose.foundation.layout.m_2.d

      // Selection highlight behind the wheels
      val highlightRowModifier =
        androidx.compose.foundation.layout.n_2.o(boxScope.b(modifier, alignment), startPadding, 0.0f, 0.0f, 0.0f, 14)
      val verticalAlignment = androidx.compose.ui.a_2.G
      val horizontalArrangement = androidx.compose.foundation.layout.g.a
      val highlightRowPolicy =
        androidx.compose.foundation.layout.m0_2.a(horizontalArrangement, verticalAlignment, currentComposer, 0x00000030)
      val highlightRowKey = composerImpl.P
      val highlightRowLocals = composerImpl.m()
      val highlightRowMaterialized = androidx.compose.ui.j_2.d(currentComposer, highlightRowModifier)
      val nodeFactory = androidx.compose.ui.node.g.b
      // Computed once and re-checked before each of the six nodes below; when composer field a is
      // not an o1_2, c_2.F() is called and a NullPointerException is thrown before any node is
      // opened.
      val hasValidApplier = composerImpl.a is androidx.compose.ui.node.o1_2
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      // Every node in invoke follows this same sequence: V(), then l(nodeFactory) when O is true
      // or e0() otherwise, then T with the measure policy, then T with the locals, then the key
      // hash step, then T with the materialized modifier.
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(nodeFactory)
      } else {
        composerImpl.e0()
      }
      val setMeasurePolicy = androidx.compose.ui.node.g.e
      androidx.compose.runtime.c_2.T(currentComposer, highlightRowPolicy, setMeasurePolicy)
      val setLocals = androidx.compose.ui.node.g.d
      androidx.compose.runtime.c_2.T(currentComposer, highlightRowLocals, setLocals)
      val setKeyHash = androidx.compose.ui.node.g.f
      // The key hash is written only when O is true or the value from H() differs from the key
      // read before the node was opened.
      if (composerImpl.O || composerImpl.H() != highlightRowKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(highlightRowKey, composerImpl, highlightRowKey, setKeyHash)
      }
      val setModifier = androidx.compose.ui.node.g.c
      androidx.compose.runtime.c_2.T(currentComposer, highlightRowMaterialized, setModifier)

      // Each highlight box is built from itemWidth, itemHeight and the 12 corner radius, so it
      // lines up with the wheel items and frames that use the same three values.
      val highlightModifier = androidx.compose.foundation.layout.p0_2.e(modifier, itemWidth, itemHeight)
      val cornerRadius = 12f
      val clippedHighlight = androidx.compose.ui.draw.f.b(highlightModifier, CornerShapes.rounded(cornerRadius))
      val highlightColor = androidx.compose.ui.graphics.e0_2.b(1728053247)
      val rectangleShape = androidx.compose.ui.graphics.e0_2.a
      val highlightBackground = androidx.compose.foundation.d_2.d(clippedHighlight, highlightColor, rectangleShape)
      val shadowColor = androidx.compose.ui.graphics.e0_2.c(3100762095L)
      val shadowBlur = 8f
      // Drop shadow with blur 8 and a 2, 2 offset, drawn around the already clipped, coloured box.
      androidx.compose.foundation.layout.j_2.a(
        ShadowModifiers.dropShadow(highlightBackground, shadowColor, cornerRadius, shadowBlur, 2f, 2f),
        currentComposer,
        0x00000000,
      )

      val columnSpacing = 26f
      // The 26 gap here is the same columnSpacing that separates the two wheels in the next row.
      androidx.compose.foundation.layout.n_2.d(currentComposer, androidx.compose.foundation.layout.p0_2.g(modifier, columnSpacing))

      // Second highlight box, built inline with the same size, shape, colour and shadow as the
      // first.
      androidx.compose.foundation.layout.j_2.a(
        ShadowModifiers.dropShadow(
          androidx.compose.foundation.d_2.d(
            androidx.compose.ui.draw.f.b(
              androidx.compose.foundation.layout.p0_2.e(modifier, itemWidth, itemHeight),
              CornerShapes.rounded(cornerRadius),
            ),
            androidx.compose.ui.graphics.e0_2.b(1728053247),
            rectangleShape,
          ),
          androidx.compose.ui.graphics.e0_2.c(3100762095L),
          cornerRadius,
          shadowBlur,
          2f,
          2f,
        ),
        currentComposer,
        0x00000000,
      )

      // Pairs with the V() of the highlight row, so the boxes and the gap above are its children.
      composerImpl.p(true)

      // Minute and second wheels
      val pickerRowModifier =
        androidx.compose.foundation.layout.n_2.o(boxScope.b(modifier, alignment), startPadding, 0.0f, 0.0f, 0.0f, 14)
      // Same modifier, startPadding and policy as the highlight row, so the wheel row and the
      // highlight row begin at the same horizontal offset.
      val pickerRowPolicy =
        androidx.compose.foundation.layout.m0_2.a(horizontalArrangement, verticalAlignment, currentComposer, 0x00000030)
      val pickerRowKey = composerImpl.P
      val pickerRowLocals = composerImpl.m()
      val pickerRowMaterialized = androidx.compose.ui.j_2.d(currentComposer, pickerRowModifier)
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(nodeFactory)
      } else {
        composerImpl.e0()
      }
      androidx.compose.runtime.c_2.T(currentComposer, pickerRowPolicy, setMeasurePolicy)
      androidx.compose.runtime.c_2.T(currentComposer, pickerRowLocals, setLocals)
      if (composerImpl.O || composerImpl.H() != pickerRowKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(pickerRowKey, composerImpl, pickerRowKey, setKeyHash)
      }
      androidx.compose.runtime.c_2.T(currentComposer, pickerRowMaterialized, setModifier)

      // Starting indexes come from the duration: 125000 ms gives minute 125000 / 60000 = 2 and
      // second (125000 % 60000) / 1000 = 5. Minutes past what Int can hold are truncated by
      // toInt().
      val millisPerMinute = 60000L
      val duration = durationMillis
      val minutesListState =
        androidx.compose.foundation.lazy.q_2.a((duration / millisPerMinute).toInt(), currentComposer, 0x00000002)

      // The snap provider is rebuilt and stored with b0 only when f(minutesListState) reports a
      // change or the slot still holds the empty sentinel; otherwise the stored one is reused. The
      // R call here is closed by the p(false) below.
      composerImpl.R(1107952473)
      val minutesChanged = composerImpl.f(minutesListState)
      var minutesSnapProvider = composerImpl.H()
      val empty = androidx.compose.runtime.h_2.a
      val snapPosition = androidx.compose.foundation.gestures.snapping.h_2.b
      if (minutesChanged || minutesSnapProvider === empty) {
        minutesSnapProvider = androidx.compose.foundation.gestures.snapping.c_2(minutesListState, snapPosition)
        composerImpl.b0(minutesSnapProvider)
      }
      val minutesSnapLayout = minutesSnapProvider as androidx.compose.foundation.gestures.snapping.g
      composerImpl.p(false)
      // The fling value built from the snap layout is what the minute wheel receives further down.
      val minutesFling = androidx.compose.foundation.gestures.snapping.f.d(minutesSnapLayout, currentComposer)

      // Same caching for seconds, using the remainder of the duration within its minute.
      val secondsListState =
        androidx.compose.foundation.lazy.q_2.a((duration % millisPerMinute / 1000).toInt(), currentComposer, 0x00000002)

      composerImpl.R(1107962649)
      val secondsChanged = composerImpl.f(secondsListState)
      var secondsSnapProvider = composerImpl.H()
      if (secondsChanged || secondsSnapProvider === empty) {
        secondsSnapProvider = androidx.compose.foundation.gestures.snapping.c_2(secondsListState, snapPosition)
        composerImpl.b0(secondsSnapProvider)
      }
      val secondsSnapLayout = secondsSnapProvider as androidx.compose.foundation.gestures.snapping.g
      composerImpl.p(false)
      val secondsFling = androidx.compose.foundation.gestures.snapping.f.d(secondsSnapLayout, currentComposer)

      // Each selected-value state is created only while its slot still holds the sentinel, from a
      // TimeStateGetter over that wheel's list state with index 0 for minutes and 1 for seconds.
      composerImpl.R(1107968804)
      var selectedMinute = composerImpl.H()
      if (selectedMinute === empty) {
        selectedMinute = androidx.compose.runtime.c_2.C(TimeStateGetter(minutesListState, 0))
        composerImpl.b0(selectedMinute)
      }
      @Suppress("UNCHECKED_CAST")
      val selectedMinuteState = selectedMinute as a2_2<Int>
      composerImpl.p(false)

      composerImpl.R(1107971716)
      var selectedSecond = composerImpl.H()
      if (selectedSecond === empty) {
        selectedSecond = androidx.compose.runtime.c_2.C(TimeStateGetter(secondsListState, 1))
        composerImpl.b0(selectedSecond)
      }
      // Four effect keys: the current selected minute and second, then the value from c() on each
      // list state's i.
      val effectKeys = arrayOfNulls<Any>(4)
      @Suppress("UNCHECKED_CAST")
      val selectedSecondState = selectedSecond as a2_2<Int>
      composerImpl.p(false)

      // The view is read as nullable, but the effect casts it to View, so a null view makes the
      // effect throw when it runs.
      val view = composerImpl.k(androidx.compose.ui.platform.LocalView) as View?
      effectKeys[0] = (selectedMinuteState.value as Number).toInt()
      effectKeys[1] = (selectedSecondState.value as Number).toInt()
      effectKeys[2] = minutesListState.i.c()
      effectKeys[3] = secondsListState.i.c()
      // The effect body only forwards both list states, the view, both selected states and
      // onValueChange to pickTimerDuration.
      val scrollEffect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        pickTimerDuration(minutesListState, secondsListState, view as View, selectedMinuteState, selectedSecondState, onValueChange)
      }
      val effectContext = composerImpl.b.h()

      // Restart the effect whenever any key changes
      val keys = Arrays.copyOf(effectKeys, 4)
      // The loop uses the non-short-circuit or, so f is called on all four keys on every pass,
      // even after one has already reported a change.
      var keysChanged = false
      for (key in keys) {
        keysChanged = keysChanged or composerImpl.f(key)
      }
      val effectSlot = composerImpl.H()
      // A new q0 of the context and effect is stored only when a key changed or the slot is still
      // empty; otherwise the stored one is kept.
      if (keysChanged || effectSlot === empty) {
        composerImpl.b0(androidx.compose.runtime.q0(effectContext, scrollEffect))
      }

      // Both wheels get verticalContentPadding as their vertical padding, so with 225 of height
      // there are 90 above and below one 45 item, putting the first and last items level with the
      // highlight boxes.
      val minutesContentPadding = androidx.compose.foundation.layout.n_2.b(0.0f, verticalContentPadding, 1)
      val minutesColumnModifier =
        androidx.compose.foundation.layout.p0_2.g(androidx.compose.foundation.layout.p0_2.a(modifier, 1.0f), itemWidth)
      val minutesHaze = minutesState
      // The minute wheel's modifier carries HazeNodeElement(minutesState); the same BlurState is
      // passed again to the top and bottom fade boxes, which ties those boxes to this wheel. Its
      // items come from durationListItems.
      androidx.compose.foundation.lazy.b_2.a(
        minutesColumnModifier.o(HazeNodeElement(minutesHaze)),
        minutesListState,
        minutesContentPadding,
        false,
        null,
        null,
        minutesFling,
        false,
        durationListItems,
        currentComposer,
        100663302,
        184,
      )

      // Gap of columnSpacing between the wheels, matching the highlight row.
      androidx.compose.foundation.layout.n_2.d(currentComposer, androidx.compose.foundation.layout.p0_2.g(modifier, columnSpacing))

      val secondsContentPadding = androidx.compose.foundation.layout.n_2.b(0.0f, verticalContentPadding, 1)
      val secondsColumnModifier =
        androidx.compose.foundation.layout.p0_2.g(androidx.compose.foundation.layout.p0_2.a(modifier, 1.0f), itemWidth)
      val secondsHaze = secondsState
      // The second wheel pairs secondsState with its own fling and draws its items from
      // minuteListItems.
      androidx.compose.foundation.lazy.b_2.a(
        secondsColumnModifier.o(HazeNodeElement(secondsHaze)),
        secondsListState,
        secondsContentPadding,
        false,
        null,
        null,
        secondsFling,
        false,
        minuteListItems,
        currentComposer,
        100663302,
        184,
      )

      // Pairs with the V() of the wheel row, so both wheels and their gap are its children.
      composerImpl.p(true)

      // Overlay column with the blurred fades and the unit labels
      val overlayModifier = androidx.compose.foundation.layout.p0_2.b(1.0f)
      // The overlay column holds three rows in order: the top fade, the frame and label row, then
      // the bottom fade.
      val overlayPolicy =
        androidx.compose.foundation.layout.p_2.a(
          androidx.compose.foundation.layout.g.c,
          androidx.compose.ui.a_2.H,
          currentComposer,
          0x00000000,
        )
      val overlayKey = composerImpl.P
      val overlayLocals = composerImpl.m()
      val overlayMaterialized = androidx.compose.ui.j_2.d(currentComposer, overlayModifier)
      val overlayNodeFactory = androidx.compose.ui.node.g.b
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(overlayNodeFactory)
      } else {
        composerImpl.e0()
      }
      val overlaySetMeasurePolicy = androidx.compose.ui.node.g.e
      androidx.compose.runtime.c_2.T(currentComposer, overlayPolicy, overlaySetMeasurePolicy)
      val overlaySetLocals = androidx.compose.ui.node.g.d
      androidx.compose.runtime.c_2.T(currentComposer, overlayLocals, overlaySetLocals)
      val overlaySetKeyHash = androidx.compose.ui.node.g.f
      if (composerImpl.O || composerImpl.H() != overlayKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(overlayKey, composerImpl, overlayKey, overlaySetKeyHash)
      }
      val overlaySetModifier = androidx.compose.ui.node.g.c
      androidx.compose.runtime.c_2.T(currentComposer, overlayMaterialized, overlaySetModifier)

      // Top fade
      val fillElement = androidx.compose.foundation.layout.p0_2.a
      // The top and bottom fade rows are both built from fillElement through p_2.scope.a, with the
      // same arrangement and alignment.
      val topRowModifier = androidx.compose.foundation.layout.p_2.scope.a(fillElement)
      val rowArrangement = androidx.compose.foundation.layout.g.a
      val topAlignment = androidx.compose.ui.a_2.F
      val topRowPolicy = androidx.compose.foundation.layout.m0_2.a(rowArrangement, topAlignment, currentComposer, 0x00000000)
      val topRowKey = composerImpl.P
      val topRowLocals = composerImpl.m()
      val topRowMaterialized = androidx.compose.ui.j_2.d(currentComposer, topRowModifier)
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(overlayNodeFactory)
      } else {
        composerImpl.e0()
      }
      androidx.compose.runtime.c_2.T(currentComposer, topRowPolicy, overlaySetMeasurePolicy)
      androidx.compose.runtime.c_2.T(currentComposer, topRowLocals, overlaySetLocals)
      if (composerImpl.O || composerImpl.H() != topRowKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(topRowKey, composerImpl, topRowKey, overlaySetKeyHash)
      }
      androidx.compose.runtime.c_2.T(currentComposer, topRowMaterialized, overlaySetModifier)
      // One fade box per wheel: the minute box uses minutesState with primaryHazeStyle and the
      // second box uses secondsState with secondaryHazeStyle.
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.layout.o0_2.a(
          androidx.compose.foundation.layout.p0_2.a(dev.chrisbanes.haze.a_2.a(minutesHaze, primaryHazeStyle), 1.0f),
        ),
        currentComposer,
        0x00000000,
      )
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.layout.o0_2.a(
          androidx.compose.foundation.layout.p0_2.a(dev.chrisbanes.haze.a_2.a(secondsHaze, secondaryHazeStyle), 1.0f),
        ),
        currentComposer,
        0x00000000,
      )
      composerImpl.p(true)

      // Unit labels beside the selection frames
      val labelRowModifier = androidx.compose.foundation.layout.n_2.o(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
      // Starts at the same startPadding as the highlight and wheel rows, so the frames begin at
      // the same offset as the highlight boxes.
      val labelRowPolicy =
        androidx.compose.foundation.layout.m0_2.a(rowArrangement, verticalAlignment, currentComposer, 0x00000030)
      val labelRowKey = composerImpl.P
      val labelRowLocals = composerImpl.m()
      val labelRowMaterialized = androidx.compose.ui.j_2.d(currentComposer, labelRowModifier)
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(overlayNodeFactory)
      } else {
        composerImpl.e0()
      }
      androidx.compose.runtime.c_2.T(currentComposer, labelRowPolicy, overlaySetMeasurePolicy)
      androidx.compose.runtime.c_2.T(currentComposer, labelRowLocals, overlaySetLocals)
      if (composerImpl.O || composerImpl.H() != labelRowKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(labelRowKey, composerImpl, labelRowKey, overlaySetKeyHash)
      }
      androidx.compose.runtime.c_2.T(currentComposer, labelRowMaterialized, overlaySetModifier)

      // Each frame uses the highlight box's width, height and corner radius, with a 2 outline in
      // its own colour.
      val minutesFrame = androidx.compose.foundation.layout.p0_2.e(modifier, itemWidth, itemHeight)
      val minutesFrameColor = androidx.compose.ui.graphics.e0_2.c(3690987519L)
      val minutesFrameShape = CornerShapes.rounded(cornerRadius)
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.d_2.e(
          minutesFrame,
          2f,
          androidx.compose.ui.graphics.x0_2(minutesFrameColor),
          minutesFrameShape,
        ),
        currentComposer,
        0x00000000,
      )
      // Label text comes from the time_units_min string resource, read through the composer.
      val minutesLabel = StringResources.stringResource(currentComposer, R_string.time_units_min)
      val minutesLabelColor = androidx.compose.ui.graphics.e0_2.c(4281545523L)
      // Both labels use the same 13 size and colour and a fixed 22 width; the seconds label, last in
      // the row, keeps its 22 where less of the row is left (a small dial) by reaching back into
      // its 4 spacing, so it stays on one line inside the dial.
      val minutesLabelSize = com.bumptech.glide.d_2.t(13)
      // labelSpacing 4 plus the label's 22 adds up to columnSpacing 26, so the second frame starts
      // at the same offset as the second wheel and the second highlight box.
      val labelSpacing = 4f
      androidx.compose.material3.i0_2.a(
        minutesLabel,
        androidx.compose.foundation.layout.p0_2.g(
          androidx.compose.foundation.layout.n_2.o(modifier, labelSpacing, 0.0f, 0.0f, 0.0f, 14),
          22f,
        ),
        minutesLabelColor,
        minutesLabelSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        3,
        false,
        0,
        0,
        null,
        null,
        currentComposer,
        3504,
        48,
        129008,
      )

      val secondsFrame = androidx.compose.foundation.layout.p0_2.e(modifier, itemWidth, itemHeight)
      val secondsFrameColor = androidx.compose.ui.graphics.e0_2.c(3690987519L)
      val secondsFrameShape = CornerShapes.rounded(cornerRadius)
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.d_2.e(
          secondsFrame,
          2f,
          androidx.compose.ui.graphics.x0_2(secondsFrameColor),
          secondsFrameShape,
        ),
        currentComposer,
        0x00000000,
      )
      val secondsLabel = StringResources.stringResource(currentComposer, R_string.time_units_second)
      val secondsLabelColor = androidx.compose.ui.graphics.e0_2.c(4281545523L)
      val secondsLabelSize = com.bumptech.glide.d_2.t(13)
      // Unlike the minute label, this one is wrapped in p0_2.i with CenterEnd and true before the
      // 22 width is applied.
      androidx.compose.material3.i0_2.a(
        secondsLabel,
        androidx.compose.foundation.layout.p0_2.g(
          androidx.compose.foundation.layout.p0_2.i(
            androidx.compose.foundation.layout.n_2.o(modifier, labelSpacing, 0.0f, 0.0f, 0.0f, 14),
            androidx.compose.ui.Alignment.CenterEnd,
            true,
          ),
          22f,
        ),
        secondsLabelColor,
        secondsLabelSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        currentComposer,
        3504,
        0,
        131056,
      )
      // Pairs with the V() of the frame and label row.
      composerImpl.p(true)

      // Bottom fade
      val bottomRowModifier = androidx.compose.foundation.layout.p_2.scope.a(fillElement)
      // Same construction as the top fade row; only the styles inside differ.
      val bottomRowPolicy =
        androidx.compose.foundation.layout.m0_2.a(rowArrangement, topAlignment, currentComposer, 0x00000000)
      val bottomRowKey = composerImpl.P
      val bottomRowLocals = composerImpl.m()
      val bottomRowMaterialized = androidx.compose.ui.j_2.d(currentComposer, bottomRowModifier)
      if (!hasValidApplier) {
        androidx.compose.runtime.c_2.F()
        throw NullPointerException()
      }
      composerImpl.V()
      if (composerImpl.O) {
        composerImpl.l(overlayNodeFactory)
      } else {
        composerImpl.e0()
      }
      androidx.compose.runtime.c_2.T(currentComposer, bottomRowPolicy, overlaySetMeasurePolicy)
      androidx.compose.runtime.c_2.T(currentComposer, bottomRowLocals, overlaySetLocals)
      if (composerImpl.O || composerImpl.H() != bottomRowKey) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(bottomRowKey, composerImpl, bottomRowKey, overlaySetKeyHash)
      }
      androidx.compose.runtime.c_2.T(currentComposer, bottomRowMaterialized, overlaySetModifier)
      // The bottom fades reuse the same two BlurState values, with tertiaryHazeStyle for minutes
      // and overlayHazeStyle for seconds.
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.layout.o0_2.a(
          androidx.compose.foundation.layout.p0_2.a(dev.chrisbanes.haze.a_2.a(minutesHaze, tertiaryHazeStyle), 1.0f),
        ),
        currentComposer,
        0x00000000,
      )
      androidx.compose.foundation.layout.j_2.a(
        androidx.compose.foundation.layout.o0_2.a(
          androidx.compose.foundation.layout.p0_2.a(dev.chrisbanes.haze.a_2.a(secondsHaze, overlayHazeStyle), 1.0f),
        ),
        currentComposer,
        0x00000000,
      )

      // The first p(true) pairs with the bottom row and the second with the overlay column; all
      // six V() calls in invoke each have one p(true), and this nesting order has to stay intact.
      composerImpl.p(true)
      composerImpl.p(true)
    }
    return Unit
  }
}
