/*
 * Builds the content for two timer settings panels, timer alerts and timer repeat, each with a
 * main screen and a picker screen. Each function returns a lambda whose Boolean argument picks a
 * branch, whose composer argument is cast and driven directly to emit rows, texts and buttons, and
 * whose Int argument is ignored. The caller's Boolean state (showSoundPicker or showSubInterval)
 * ties the two screens together: the main screen's row action and the picker screen's back and
 * Done actions are all built around that same object. Toggle and picker values start from
 * ClockSettings preferences and are kept in states stored through the composer. Inside each
 * branch, node setup, setter calls and closing calls follow a fixed order that any edit must keep.
 */
package tech.solviria.clock.android.module.toolbox

import actions.StateUpdateAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.MutableLongState as ParcelableSnapshotMutableLongState
import androidx.compose.runtime.a2_2
import app.clock.grow.ValueCallback
import views.ViewBindings as ImageResources
import kotlin.Unit
import modifiers.ModifierExtensions
import strings.StringResources as ResourceLoader
import clocksettings.ClockSettings
import shape.CornerShapes
import tech.solviria.mdclock_android.R
import tech.solviria.clock.android.module.toolbox.CallbackAction as DismissRequestLambda
import widgets.SettingsWidgets

/**
 * タイマー通知設定の内容。false でメイン画面、true でサウンド選択画面を描画する。
 */
internal fun timerSettingsContent(
    showSoundPicker: androidx.compose.runtime.x0_2<Boolean>,
    onBack: () -> Unit,
): androidx.compose.animation.f.(Boolean, androidx.compose.runtime.i_2, Int) -> Unit = { firstBranch, rawComposer, _ ->
    val rectangleShape = androidx.compose.ui.graphics.e0_2.a
    val empty = androidx.compose.runtime.h_2.a
    val alignCenter = androidx.compose.ui.a_2.I
    val alignStart = androidx.compose.ui.a_2.H
    val alignCenterVertically = androidx.compose.ui.a_2.G
    val policy = androidx.compose.runtime.s0_2.w
    val modifier = androidx.compose.ui.k_2.c
    if (!firstBranch) {
        // The composer parameter arrives typed as i_2 and is cast to m_2 here. The as cast throws
        // ClassCastException for any other implementation, and all four branches in this file
        // depend on receiving an m_2.
        val composer = rawComposer as androidx.compose.runtime.m_2
        // The numbers passed to composer.R differ at each call site. Counting calls in this
        // branch, each composer.R is matched later by a composer.p(false), and each node opened
        // with composer.V is matched by a composer.p(true). This outer R pairs with the final
        // p(false) of the branch, so any call added here must be paired the same way.
        composer.R(457871751)
        // The column backdrop is a fixed color with rectangleShape applied to the bare modifier.
        // The same value appears in all four branches of the file.
        val background = androidx.compose.foundation.d_2.d(
            modifier,
            androidx.compose.ui.graphics.e0_2.c(4293981691L),
            rectangleShape,
        )
        // The column measure policy is built from the g.c arrangement and start alignment. The
        // trailing 0 is the same in all four branches.
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.c,
            alignStart,
            composer,
            0,
        )
        // The key, the locals from composer.m() and the materialized modifier are read before
        // composer.V() and the node calls, because the setter calls below apply these captured
        // values.
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.j_2.d(composer, background)
        val constructor = androidx.compose.ui.node.g.b
        val applier = composer.a
        // This check on composer.a runs before each node in the file. When it is not an o1_2,
        // c_2.F() is called and the code then carries on.
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        // composer.O decides between creating the node from constructor and calling e0(). The same
        // flag also forces the key setter to run below.
        if (composer.O) composer.l(constructor) else composer.e0()
        val setMeasurePolicy = androidx.compose.ui.node.g.e
        // Setters run in a set order: measure policy, locals, key (conditionally), then modifier.
        // That order repeats for every node block in this file, including the per-item rows of the
        // sound list.
        androidx.compose.runtime.c_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.T(composer, columnLocals, setLocals)
        val setKey = androidx.compose.ui.node.g.f
        // The key setter runs only when composer.O is true or composer.H() no longer equals the
        // key read before the node. With an unchanged key and O false, the call is skipped.
        if (composer.O || composer.H() != columnKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKey, composer, columnKey, setKey)
        }
        val setModifier = androidx.compose.ui.node.g.c
        androidx.compose.runtime.c_2.T(composer, columnModifier, setModifier)
        // 20f is the shared side inset. It feeds the header padding and the start inset of each
        // 64f row.
        val padding = 20f
        // Header row padding takes 20f and 16f on top of the bare modifier. Its row policy uses
        // start arrangement and vertical centering.
        val headerModifier = androidx.compose.foundation.layout.n_2.m(modifier, padding, 16f)
        val arrangementStart = androidx.compose.foundation.layout.g.a
        val headerPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = androidx.compose.ui.j_2.d(composer, headerModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, headerPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, headerLocals, setLocals)
        if (composer.O || composer.H() != headerKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerKey, composer, headerKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, headerMaterialized, setModifier)
        // Screen title: string tool_timer_alert with a fixed color, size d_2.t(18) and weight
        // v_2.w, with the other arguments null, zero or false. Row labels below use d_2.t(16), no
        // weight and a different pair of trailing ints, so copy the matching set when adding a
        // text.
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_alert),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(18),
            null,
            androidx.compose.ui.text.font.v_2.w,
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
            composer,
            200064,
            0,
            131026,
        )
        // This spacer sits between the title and the close button inside the header row.
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        composer.R(882425454)
        // closeAction is rebuilt when composer.f reports onBack as changed, or when composer.H()
        // returns the empty sentinel; otherwise the stored instance is reused. Example: if the
        // caller passes the same onBack on the next pass, the button gets the same action object,
        // while a new onBack lambda yields a fresh DismissRequestLambda(onBack, 0).
        val onBackChanged = composer.f(onBack)
        var closeAction: Any? = composer.H()
        if (onBackChanged || closeAction === empty) {
            closeAction = DismissRequestLambda(onBack, 0)
            composer.b0(closeAction)
        }
        composer.p(false)
        SettingsWidgets.CloseButton(null, closeAction as () -> Unit, composer, 0)
        composer.p(true)
        // The header row's node was matched by the p(true) just above, so this Divider belongs to
        // the column and not to the header.
        SettingsWidgets.Divider(null, null, composer, 0)
        // The row height of 64f is set through p0_2.c before n_2.n adds the 20f start inset. The
        // second argument 0f and the flag 2 are the same in each row of both main screens.
        val rowHeight = 64f
        val soundRowModifier = androidx.compose.foundation.layout.n_2.n(
            padding,
            0f,
            2,
            androidx.compose.foundation.layout.p0_2.c(modifier, rowHeight),
        )
        val soundRowPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val soundRowKey = composer.P
        val soundRowLocals = composer.m()
        val soundRowMaterialized = androidx.compose.ui.j_2.d(composer, soundRowModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, soundRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, soundRowLocals, setLocals)
        if (composer.O || composer.H() != soundRowKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(soundRowKey, composer, soundRowKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, soundRowMaterialized, setModifier)
        // Label of the sound row, at d_2.t(16). The current sound name is drawn after the spacer,
        // at the row's end.
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_alert_sound),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(16),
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
            composer,
            3456,
            0,
            131058,
        )
        // This spacer separates the row label from the value shown at the end of the row, matching
        // the spacer placement in the header.
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        // The selected sound is read again on every pass. The row label follows
        // selectedSound() without any cached state.
        val soundName = ResourceLoader.stringResource(composer, selectedSound().stringRes)
        // openSoundPicker is built once, when composer.H() returns the sentinel, with no
        // composer.f check on showSoundPicker. The stored action therefore keeps the state object
        // passed on the first pass, so callers must keep handing in the same state instance.
        composer.R(882454768)
        var openSoundPicker: Any? = composer.H()
        if (openSoundPicker === empty) {
            openSoundPicker = DialogVisibilitySetter(showSoundPicker, 0)
            composer.b0(openSoundPicker)
        }
        composer.p(false)
        // The ValueRow receives the resolved sound name and the stored opener. It is closed by the
        // p(true) that follows, before the next Divider.
        SettingsWidgets.ValueRow(soundName, null, openSoundPicker as () -> Unit, composer, 384)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        val vibrationRowModifier = androidx.compose.foundation.layout.n_2.n(
            padding,
            0f,
            2,
            androidx.compose.foundation.layout.p0_2.c(modifier, rowHeight),
        )
        val vibrationRowPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val vibrationRowKey = composer.P
        val vibrationRowLocals = composer.m()
        val vibrationRowMaterialized = androidx.compose.ui.j_2.d(composer, vibrationRowModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, vibrationRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, vibrationRowLocals, setLocals)
        if (composer.O || composer.H() != vibrationRowKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(vibrationRowKey, composer, vibrationRowKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, vibrationRowMaterialized, setModifier)
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_alert_vibration),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(16),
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
            composer,
            3456,
            0,
            131058,
        )
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        // vibrateValue is created only when composer.H() returns the sentinel. At that moment
        // toolsCountdownAlarmVibrate is read, with false as the second argument, and wrapped by
        // c_2.L with policy. Later passes reuse the stored state, so a preference change made
        // elsewhere while this screen stays composed is not picked up here.
        composer.R(882480306)
        var vibrateValue: Any? = composer.H()
        if (vibrateValue === empty) {
            vibrateValue = androidx.compose.runtime.c_2.L(
                ClockSettings.getBooleanPref(ClockSettings.toolsCountdownAlarmVibrate, false),
                policy,
            )
            composer.b0(vibrateValue)
        }
        // This cast of the stored value to x0_2<Boolean> is unchecked. Generic arguments are
        // erased at runtime, so only the x0_2 part is actually checked.
        val vibrateState = vibrateValue as androidx.compose.runtime.x0_2<Boolean>
        composer.p(false)
        // The toggle shows the stored state's value on each pass, not a fresh preference read.
        val vibrateEnabled = vibrateState.value
        composer.R(882489669)
        var onVibrateChange: Any? = composer.H()
        if (onVibrateChange === empty) {
            // PositionLambda gets the same state cast to x0_2<Any?>, which passes at runtime
            // because of erasure, plus tag 0. It is built once and reused, so it stays tied to
            // this stored state.
            onVibrateChange = PositionLambda(vibrateState as androidx.compose.runtime.x0_2<Any?>, 0)
            composer.b0(onVibrateChange)
        }
        composer.p(false)
        SettingsWidgets.Toggle(vibrateEnabled, null, onVibrateChange as (Boolean) -> Unit, composer, 384)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        // The Done modifier is n_2.n with 0f, 24f and flag 1, around a HorizontalAlignElement with
        // centered alignment. The Done buttons of this file all use 24f here; the one under the
        // duration picker passes it through topPadding.
        val doneModifier = androidx.compose.foundation.layout.n_2.n(0f, 24f, 1, HorizontalAlignElement(alignCenter))
        composer.R(-999722649)
        // onBack gets a second, separate composer.f check in its own R group. Tag 1 makes the Done
        // action a different DismissRequestLambda from the close button's, although both wrap
        // onBack.
        val onBackChangedForDone = composer.f(onBack)
        var doneAction: Any? = composer.H()
        if (onBackChangedForDone || doneAction === empty) {
            doneAction = DismissRequestLambda(onBack, 1)
            composer.b0(doneAction)
        }
        composer.p(false)
        SettingsWidgets.DoneButton(doneModifier, doneAction as () -> Unit, composer, 0)
        composer.p(true)
        // This is the closing p(false) for the R call at the start of this branch; the column node
        // was matched by the p(true) just above.
        composer.p(false)
    } else {
        val composer = rawComposer as androidx.compose.runtime.m_2
        // The picker screen starts from the same background and column policy as the main screen;
        // only the R number differs.
        composer.R(461466108)
        val background = androidx.compose.foundation.d_2.d(
            modifier,
            androidx.compose.ui.graphics.e0_2.c(4293981691L),
            rectangleShape,
        )
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.c,
            alignStart,
            composer,
            0,
        )
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.j_2.d(composer, background)
        val constructor = androidx.compose.ui.node.g.b
        val applier = composer.a
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        val setMeasurePolicy = androidx.compose.ui.node.g.e
        androidx.compose.runtime.c_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.T(composer, columnLocals, setLocals)
        val setKey = androidx.compose.ui.node.g.f
        if (composer.O || composer.H() != columnKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKey, composer, columnKey, setKey)
        }
        val setModifier = androidx.compose.ui.node.g.c
        androidx.compose.runtime.c_2.T(composer, columnModifier, setModifier)
        // The picker keeps its own selection in a state seeded from selectedSound() when
        // composer.H() returns the sentinel. The check marks and the Done action both read this
        // state rather than calling selectedSound(), so taps change the marked item without
        // re-reading the function.
        composer.R(-999712190)
        var soundValue: Any? = composer.H()
        if (soundValue === empty) {
            soundValue = androidx.compose.runtime.c_2.L(selectedSound(), policy)
            composer.b0(soundValue)
        }
        // From here to the end of the branch, selectedSound names this local state. It is typed
        // a2_2<TimerSound> although it was cast to x0_2<TimerSound>.
        val selectedSound: a2_2<TimerSound> = soundValue as androidx.compose.runtime.x0_2<TimerSound>
        composer.p(false)
        val padding = 20f
        val headerModifier = androidx.compose.foundation.layout.n_2.m(modifier, padding, 16f)
        val arrangementStart = androidx.compose.foundation.layout.g.a
        val headerPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = androidx.compose.ui.j_2.d(composer, headerModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, headerPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, headerLocals, setLocals)
        if (composer.O || composer.H() != headerKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerKey, composer, headerKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, headerMaterialized, setModifier)
        // closePicker is built once around showSoundPicker with tag 1. The main screen's opener
        // uses the same state with tag 0.
        composer.R(882539065)
        var closePicker: Any? = composer.H()
        if (closePicker === empty) {
            closePicker = DialogVisibilitySetter(showSoundPicker, 1)
            composer.b0(closePicker)
        }
        composer.p(false)
        // The back area is its own row nested inside the header row. noRippleClickable wraps the
        // bare modifier with closePicker, so only this inner row reacts to taps.
        val backModifier = ModifierExtensions.noRippleClickable(modifier, closePicker as () -> Unit)
        val backPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val backKey = composer.P
        val backLocals = composer.m()
        val backMaterialized = androidx.compose.ui.j_2.d(composer, backModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, backPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, backLocals, setLocals)
        if (composer.O || composer.H() != backKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(backKey, composer, backKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, backMaterialized, setModifier)
        // The back icon comes from ic_icon_back_28, followed by the title at d_2.t(18) with weight
        // v_2.w. Both sit inside the clickable inner row.
        androidx.compose.material3.m_2.a(
            ImageResources.painterResource(composer, R.drawable.ic_icon_back_28),
            null,
            null,
            0L,
            composer,
            56,
            12,
        )
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_alert_sound),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(18),
            null,
            androidx.compose.ui.text.font.v_2.w,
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
            composer,
            200064,
            0,
            131026,
        )
        // This p(true) matches the back row's V, so the spacer and close button that follow sit in
        // the outer header row, outside the clickable area.
        composer.p(true)
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        composer.R(882567310)
        val onBackChanged = composer.f(onBack)
        var closeAction: Any? = composer.H()
        if (onBackChanged || closeAction === empty) {
            // Tag 2 here, with the same onBack-change check as on the main screen deciding when to
            // rebuild.
            closeAction = DismissRequestLambda(onBack, 2)
            composer.b0(closeAction)
        }
        composer.p(false)
        SettingsWidgets.CloseButton(null, closeAction as () -> Unit, composer, 0)
        composer.p(true)
        composer.R(-999659817)
        // Walks TimerSound.sounds by index. Each item draws a Divider first, so the list opens
        // with a divider under the header, and the Divider after the loop closes the last item.
        // With an empty list, the header is followed by that single Divider and the Done button.
        val sounds = TimerSound.sounds
        val size = sounds.size
        var index = 0
        while (index < size) {
            val sound = sounds[index]
            SettingsWidgets.Divider(null, null, composer, 0)
            // Each item row has a fixed 64f height, then n_2.o adds 20f, 0f, 10f and 0f with flag
            // 10.
            val itemModifier = androidx.compose.foundation.layout.n_2.o(
                androidx.compose.foundation.layout.p0_2.c(modifier, 64f),
                padding,
                0f,
                10f,
                0f,
                10,
            )
            val itemPolicy = androidx.compose.foundation.layout.m0_2.a(
                androidx.compose.foundation.layout.g.a,
                alignCenterVertically,
                composer,
                48,
            )
            val itemKey = composer.P
            val itemLocals = composer.m()
            val itemMaterialized = androidx.compose.ui.j_2.d(composer, itemModifier)
            // itemConstructor is read from g.b again for each item; it is the same value as
            // constructor above.
            val itemConstructor = androidx.compose.ui.node.g.b
            if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
            composer.V()
            if (composer.O) composer.l(itemConstructor) else composer.e0()
            androidx.compose.runtime.c_2.T(composer, itemPolicy, androidx.compose.ui.node.g.e)
            androidx.compose.runtime.c_2.T(composer, itemLocals, androidx.compose.ui.node.g.d)
            val setItemKey = androidx.compose.ui.node.g.f
            if (composer.O || composer.H() != itemKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(itemKey, composer, itemKey, setItemKey)
            }
            androidx.compose.runtime.c_2.T(composer, itemMaterialized, androidx.compose.ui.node.g.c)
            // The item label is resolved from the sound's stringRes on each pass.
            androidx.compose.material3.i0_2.a(
                ResourceLoader.stringResource(composer, sound.stringRes),
                null,
                androidx.compose.ui.graphics.e0_2.c(4280032284L),
                com.bumptech.glide.d_2.t(16),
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
                composer,
                3456,
                0,
                131058,
            )
            androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
            // isSelected compares each sound with the local state using ==. Example: with three
            // sounds and the state holding the second, the check marks get false, true, false.
            val isSelected = selectedSound.value == sound
            composer.R(28650968)
            // selectAction is keyed on the sound through composer.f and built from the sound, tag
            // 3 and the local state. If the list changes so that a different sound lands at this
            // position, that item gets a fresh action.
            val soundChanged = composer.f(sound)
            var selectAction: Any? = composer.H()
            if (soundChanged || selectAction === empty) {
                selectAction = StateUpdateAction(sound, 3, selectedSound)
                composer.b0(selectAction)
            }
            composer.p(false)
            SettingsWidgets.CheckMark(isSelected, null, selectAction as () -> Unit, composer, 0)
            composer.p(true)
            index++
        }
        // This p(false) matches the R opened before the loop. Inside the loop body, the item's
        // R/p(false) pair and V/p(true) pair both close within each iteration.
        composer.p(false)
        SettingsWidgets.Divider(null, null, composer, 0)
        val doneModifier = androidx.compose.foundation.layout.n_2.n(0f, 24f, 1, HorizontalAlignElement(alignCenter))
        composer.R(-999619939)
        // saveAction is created once, when composer.H() returns the sentinel, from the local
        // selection state, tag 4 and showSoundPicker. It receives the state objects themselves
        // rather than their current values.
        var saveAction: Any? = composer.H()
        if (saveAction === empty) {
            saveAction = StateUpdateAction(selectedSound, 4, showSoundPicker)
            composer.b0(saveAction)
        }
        composer.p(false)
        // The DoneButton passes flag 48 here, while the main screen's DoneButton passes 0.
        SettingsWidgets.DoneButton(doneModifier, saveAction as () -> Unit, composer, 48)
        composer.p(true)
        composer.p(false)
    }
}

/**
 * タイマー繰り返し設定の内容。false でメイン画面、true で間隔選択画面を描画する。
 */
internal fun trInterval(
    showSubInterval: androidx.compose.runtime.x0_2<Boolean>,
    onBack: () -> Unit,
): androidx.compose.animation.f.(Boolean, androidx.compose.runtime.i_2, Int) -> Unit = { firstBranch, rawComposer, _ ->
    val rectangleShape = androidx.compose.ui.graphics.e0_2.a
    val empty = androidx.compose.runtime.h_2.a
    val alignCenter = androidx.compose.ui.a_2.I
    val alignCenterVertically = androidx.compose.ui.a_2.G
    val alignStart = androidx.compose.ui.a_2.H
    val modifier = androidx.compose.ui.k_2.c
    if (!firstBranch) {
        // The repeat main screen repeats the alert main screen's structure: a column, a header
        // with title and close button, two 64f rows each followed by a Divider, and a centered
        // Done button.
        val composer = rawComposer as androidx.compose.runtime.m_2
        composer.R(713867339)
        val background = androidx.compose.foundation.d_2.d(
            modifier,
            androidx.compose.ui.graphics.e0_2.c(4293981691L),
            rectangleShape,
        )
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.c,
            alignStart,
            composer,
            0,
        )
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.j_2.d(composer, background)
        val constructor = androidx.compose.ui.node.g.b
        val applier = composer.a
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        val setMeasurePolicy = androidx.compose.ui.node.g.e
        androidx.compose.runtime.c_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.T(composer, columnLocals, setLocals)
        val setKey = androidx.compose.ui.node.g.f
        if (composer.O || composer.H() != columnKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKey, composer, columnKey, setKey)
        }
        val setModifier = androidx.compose.ui.node.g.c
        androidx.compose.runtime.c_2.T(composer, columnModifier, setModifier)
        val padding = 20f
        val headerModifier = androidx.compose.foundation.layout.n_2.m(modifier, padding, 16f)
        val arrangementStart = androidx.compose.foundation.layout.g.a
        val headerPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = androidx.compose.ui.j_2.d(composer, headerModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, headerPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, headerLocals, setLocals)
        if (composer.O || composer.H() != headerKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerKey, composer, headerKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, headerMaterialized, setModifier)
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_repeat),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(18),
            null,
            androidx.compose.ui.text.font.v_2.w,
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
            composer,
            200064,
            0,
            131026,
        )
        // This spacer pushes the close button after the tool_timer_repeat title within the header
        // row.
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        composer.R(34046645)
        // The close action uses tag 3 and is rebuilt when composer.f reports a changed onBack or
        // when the sentinel is returned.
        val onBackChanged = composer.f(onBack)
        var closeAction: Any? = composer.H()
        if (onBackChanged || closeAction === empty) {
            closeAction = DismissRequestLambda(onBack, 3)
            composer.b0(closeAction)
        }
        composer.p(false)
        SettingsWidgets.CloseButton(null, closeAction as () -> Unit, composer, 0)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        val rowHeight = 64f
        val repeatRowModifier = androidx.compose.foundation.layout.n_2.n(
            padding,
            0f,
            2,
            androidx.compose.foundation.layout.p0_2.c(modifier, rowHeight),
        )
        val repeatRowPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val repeatRowKey = composer.P
        val repeatRowLocals = composer.m()
        val repeatRowMaterialized = androidx.compose.ui.j_2.d(composer, repeatRowModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, repeatRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, repeatRowLocals, setLocals)
        if (composer.O || composer.H() != repeatRowKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(repeatRowKey, composer, repeatRowKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, repeatRowMaterialized, setModifier)
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_repeat_repeat),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(16),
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
            composer,
            3456,
            0,
            131058,
        )
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        // repeatValue is seeded from toolsCountdownBreakEnabled, with false as the second
        // argument, when composer.H() returns the sentinel. c_2.L receives s0_2.w directly, the
        // same value timerSettingsContent keeps in policy. Later passes reuse the stored state.
        composer.R(34072057)
        var repeatValue: Any? = composer.H()
        if (repeatValue === empty) {
            repeatValue = androidx.compose.runtime.c_2.L(
                ClockSettings.getBooleanPref(ClockSettings.toolsCountdownBreakEnabled, false),
                androidx.compose.runtime.s0_2.w,
            )
            composer.b0(repeatValue)
        }
        val repeatState = repeatValue as androidx.compose.runtime.x0_2<Boolean>
        composer.p(false)
        val repeatEnabled = repeatState.value
        composer.R(34081275)
        var onRepeatChange: Any? = composer.H()
        if (onRepeatChange === empty) {
            // PositionLambda gets tag 1 here and tag 0 for the vibration toggle. It is built once
            // and stays tied to the stored repeatState.
            onRepeatChange = PositionLambda(repeatState as androidx.compose.runtime.x0_2<Any?>, 1)
            composer.b0(onRepeatChange)
        }
        composer.p(false)
        SettingsWidgets.Toggle(repeatEnabled, null, onRepeatChange as (Boolean) -> Unit, composer, 384)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        val intervalRowModifier = androidx.compose.foundation.layout.n_2.n(
            padding,
            0f,
            2,
            androidx.compose.foundation.layout.p0_2.c(modifier, rowHeight),
        )
        val intervalRowPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val intervalRowKey = composer.P
        val intervalRowLocals = composer.m()
        val intervalRowMaterialized = androidx.compose.ui.j_2.d(composer, intervalRowModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, intervalRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, intervalRowLocals, setLocals)
        if (composer.O || composer.H() != intervalRowKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(intervalRowKey, composer, intervalRowKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, intervalRowMaterialized, setModifier)
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_repeat_interval),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(16),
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
            composer,
            3456,
            0,
            131058,
        )
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        // The interval text is recomputed on each pass from the stored toolsCountdownBreakDuration
        // and formatted by TimerComposables.formatDurationText. Unlike the repeat toggle, nothing
        // is cached, so a newly stored duration shows on the next pass.
        val intervalText = TimerComposables.formatDurationText(
            ClockSettings.getLongPref(ClockSettings.toolsCountdownBreakDuration),
            composer,
        )
        composer.R(34114906)
        var openIntervalPicker: Any? = composer.H()
        if (openIntervalPicker === empty) {
            // The opener is built once around showSubInterval with tag 2. As with the sound row,
            // it keeps the first state object it was given.
            openIntervalPicker = DialogVisibilitySetter(showSubInterval, 2)
            composer.b0(openIntervalPicker)
        }
        composer.p(false)
        SettingsWidgets.ValueRow(intervalText, null, openIntervalPicker as () -> Unit, composer, 384)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        val doneModifier = androidx.compose.foundation.layout.n_2.n(0f, 24f, 1, HorizontalAlignElement(alignCenter))
        composer.R(121789102)
        val onBackChangedForDone = composer.f(onBack)
        var doneAction: Any? = composer.H()
        if (onBackChangedForDone || doneAction === empty) {
            // Done uses tag 4, while the close button of this screen uses tag 3.
            doneAction = DismissRequestLambda(onBack, 4)
            composer.b0(doneAction)
        }
        composer.p(false)
        SettingsWidgets.DoneButton(doneModifier, doneAction as () -> Unit, composer, 0)
        composer.p(true)
        composer.p(false)
    } else {
        val composer = rawComposer as androidx.compose.runtime.m_2
        // The interval picker screen shares the column setup of the other screens; only the R
        // number differs.
        composer.R(717394178)
        val background = androidx.compose.foundation.d_2.d(
            modifier,
            androidx.compose.ui.graphics.e0_2.c(4293981691L),
            rectangleShape,
        )
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.c,
            alignStart,
            composer,
            0,
        )
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.j_2.d(composer, background)
        val constructor = androidx.compose.ui.node.g.b
        val applier = composer.a
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        val setMeasurePolicy = androidx.compose.ui.node.g.e
        androidx.compose.runtime.c_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.T(composer, columnLocals, setLocals)
        val setKey = androidx.compose.ui.node.g.f
        if (composer.O || composer.H() != columnKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKey, composer, columnKey, setKey)
        }
        val setModifier = androidx.compose.ui.node.g.c
        androidx.compose.runtime.c_2.T(composer, columnModifier, setModifier)
        // durationValue is a long state seeded by c_2.K from the stored
        // toolsCountdownBreakDuration when composer.H() returns the sentinel. The cast to the
        // MutableLongState alias throws ClassCastException if another kind of value is stored at
        // this slot.
        composer.R(121799735)
        var durationValue: Any? = composer.H()
        if (durationValue === empty) {
            durationValue = androidx.compose.runtime.c_2.K(
                ClockSettings.getLongPref(ClockSettings.toolsCountdownBreakDuration),
            )
            composer.b0(durationValue)
        }
        val state = durationValue as ParcelableSnapshotMutableLongState
        composer.p(false)
        val padding = 20f
        val headerModifier = androidx.compose.foundation.layout.n_2.m(modifier, padding, 16f)
        val arrangementStart = androidx.compose.foundation.layout.g.a
        val headerPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = androidx.compose.ui.j_2.d(composer, headerModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, headerPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, headerLocals, setLocals)
        if (composer.O || composer.H() != headerKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerKey, composer, headerKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, headerMaterialized, setModifier)
        // closePicker is built once with showSubInterval and tag 3, matching the opener on the
        // main screen, which uses tag 2.
        composer.R(34158403)
        var closePicker: Any? = composer.H()
        if (closePicker === empty) {
            closePicker = DialogVisibilitySetter(showSubInterval, 3)
            composer.b0(closePicker)
        }
        composer.p(false)
        val backModifier = ModifierExtensions.noRippleClickable(modifier, closePicker as () -> Unit)
        val backPolicy = androidx.compose.foundation.layout.m0_2.a(arrangementStart, alignCenterVertically, composer, 48)
        val backKey = composer.P
        val backLocals = composer.m()
        // The clickable back row nests inside the header row, as on the sound picker. Its node is
        // matched by the p(true) after the title.
        val backMaterialized = androidx.compose.ui.j_2.d(composer, backModifier)
        if (applier !is androidx.compose.ui.node.o1_2) androidx.compose.runtime.c_2.F()
        composer.V()
        if (composer.O) composer.l(constructor) else composer.e0()
        androidx.compose.runtime.c_2.T(composer, backPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.T(composer, backLocals, setLocals)
        if (composer.O || composer.H() != backKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(backKey, composer, backKey, setKey)
        }
        androidx.compose.runtime.c_2.T(composer, backMaterialized, setModifier)
        androidx.compose.material3.m_2.a(
            ImageResources.painterResource(composer, R.drawable.ic_icon_back_28),
            null,
            null,
            0L,
            composer,
            56,
            12,
        )
        androidx.compose.material3.i0_2.a(
            ResourceLoader.stringResource(composer, R.string.tool_timer_repeat_interval),
            null,
            androidx.compose.ui.graphics.e0_2.c(4280032284L),
            com.bumptech.glide.d_2.t(18),
            null,
            androidx.compose.ui.text.font.v_2.w,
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
            composer,
            200064,
            0,
            131026,
        )
        composer.p(true)
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.o0_2.a(modifier))
        composer.R(34186869)
        val onBackChanged = composer.f(onBack)
        var closeAction: Any? = composer.H()
        if (onBackChanged || closeAction === empty) {
            // The close action uses tag 5 and is rebuilt when composer.f reports a changed onBack.
            closeAction = DismissRequestLambda(onBack, 5)
            composer.b0(closeAction)
        }
        composer.p(false)
        SettingsWidgets.CloseButton(null, closeAction as () -> Unit, composer, 0)
        composer.p(true)
        SettingsWidgets.Divider(null, null, composer, 0)
        // initialDuration is read from the preference again on each pass and passed to the picker,
        // separately from state. The picker's reports go to state, so state and this value can
        // differ once a change has been reported.
        val initialDuration = ClockSettings.getLongPref(ClockSettings.toolsCountdownBreakDuration)
        val topPadding = 24f
        // The picker base gets 24f as the second of four values with flag 13, then a centered
        // HorizontalAlignElement. Outer shadows, size, clip, border and inner shadows are then
        // layered on top, in that order.
        val pickerBase = androidx.compose.foundation.layout.n_2.o(modifier, 0f, topPadding, 0f, 0f, 13)
            .o(HorizontalAlignElement(alignCenter))
        // Two outer shadows use corner radius 28f and 20f as the fourth argument: shadowColor
        // offset by +10f on both axes first, then highlightColor offset by -10f.
        val shadowColor = androidx.compose.ui.graphics.e0_2.b(474181589)
        val cornerRadius = 28f
        val shadowOffset = 10f
        val withShadow = ModifierExtensions.dropShadow(pickerBase, shadowColor, cornerRadius, padding, shadowOffset, shadowOffset)
        val highlightColor = androidx.compose.ui.graphics.e0_2.c(2164260863L)
        val negativeOffset = -shadowOffset
        // The shadowed chain is sized to 205f by 143f through p0_2.e, then clipped to the 28f
        // rounded shape.
        val clipped = androidx.compose.ui.draw.f.b(
            androidx.compose.foundation.layout.p0_2.e(
                ModifierExtensions.dropShadow(withShadow, highlightColor, cornerRadius, padding, negativeOffset, negativeOffset),
                205f,
                143f,
            ),
            CornerShapes.rounded(cornerRadius),
        )
        val borderColor = androidx.compose.ui.graphics.w_2.c
        val borderShape = CornerShapes.rounded(cornerRadius)
        // A 1f border uses a brush made from w_2.c through x0_2, on a rounded shape of the same
        // 28f radius as the clip.
        val bordered = androidx.compose.foundation.d_2.e(
            clipped,
            1f,
            androidx.compose.ui.graphics.x0_2(borderColor),
            borderShape,
        )
        val innerHighlight = androidx.compose.ui.graphics.e0_2.c(2164260863L)
        val innerOffset = 4f
        val negativeInnerOffset = -innerOffset
        val innerBlur = 8f
        // Two inner shadows use blur 8f: innerHighlight offset by -4f is applied first, then a
        // second fixed color offset by +4f.
        val pickerModifier = ModifierExtensions.innerShadow(
            ModifierExtensions.innerShadow(bordered, innerHighlight, cornerRadius, innerBlur, negativeInnerOffset, negativeInnerOffset),
            androidx.compose.ui.graphics.e0_2.c(4291944431L),
            cornerRadius,
            innerBlur,
            innerOffset,
            innerOffset,
        )
        composer.R(121921691)
        // onDurationChange is built once as ValueCallback(8, state) and handed to the picker as
        // its (Long) -> Unit handler.
        var onDurationChange: Any? = composer.H()
        if (onDurationChange === empty) {
            onDurationChange = ValueCallback(8, state)
            composer.b0(onDurationChange)
        }
        composer.p(false)
        // DurationPicker gets the preference value as its starting value, the layered modifier and
        // the stored handler.
        TimerComposables.DurationPicker(initialDuration, pickerModifier, onDurationChange as (Long) -> Unit, composer, 384)
        val doneModifier = androidx.compose.foundation.layout.n_2.n(0f, topPadding, 1, HorizontalAlignElement(alignCenter))
        composer.R(121934119)
        // saveAction is built once, when composer.H() returns the sentinel, from the long state,
        // tag 5 and showSubInterval. It receives the state object rather than its current value.
        var saveAction: Any? = composer.H()
        if (saveAction === empty) {
            saveAction = StateUpdateAction(state, 5, showSubInterval)
            composer.b0(saveAction)
        }
        composer.p(false)
        SettingsWidgets.DoneButton(doneModifier, saveAction as () -> Unit, composer, 48)
        composer.p(true)
        // This closes the R opened at the start of this branch. The column node was matched by the
        // p(true) just above.
        composer.p(false)
    }
}
