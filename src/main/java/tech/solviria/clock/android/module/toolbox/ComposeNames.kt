package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.unit.dp

// The member names that the toolbox's decompiled bodies call on Compose types, mapped onto the
// real API. They live in this package so that those bodies reach them without imports.

/** Sets the long value of the state. */
fun MutableLongState.i(value: Long) {
    longValue = value
}

/** Reads the long value of the state. */
fun MutableLongState.g(): Long = longValue

/** The bounds of a child layout in these coordinates, clipped by the layouts between them. */
fun androidx.compose.ui.layout.LayoutCoordinates.p(child: androidx.compose.ui.layout.LayoutCoordinates, clipBounds: Boolean) =
    localBoundingBoxOf(child, clipBounds)

/** A picker wheel's scroll position; a() reads the index of its first visible item. */
val androidx.compose.foundation.lazy.LazyListState.d: androidx.compose.foundation.lazy.LazyListState
    get() = this

fun androidx.compose.foundation.lazy.LazyListState.a(): Int = firstVisibleItemIndex

// The composer's members under the names the decompiled bodies call.

/** Whether the composer may skip a group whose inputs did not change. */
fun androidx.compose.runtime.Composer.y(): Boolean = skipping

fun androidx.compose.runtime.Composer.M() = skipToGroupEnd()

fun androidx.compose.runtime.Composer.R(key: Int) = startReplaceGroup(key)

/** Ends the open group: a node's group when isNode, else a replace group. */
fun androidx.compose.runtime.Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun androidx.compose.runtime.Composer.H(): Any? = rememberedValue()

fun androidx.compose.runtime.Composer.b0(value: Any?) = updateRememberedValue(value)

fun androidx.compose.runtime.Composer.f(value: Any?): Boolean = changed(value)

fun androidx.compose.runtime.Composer.c(value: Float): Boolean = changed(value)

fun androidx.compose.runtime.Composer.d(value: Boolean): Boolean = changed(value)

fun androidx.compose.runtime.Composer.e(value: Long): Boolean = changed(value)

/** The modifier of an action item in the timer's lazy row: it animates when items move. */
fun androidx.compose.foundation.lazy.LazyItemScope.a(): androidx.compose.ui.Modifier =
    with(this) { androidx.compose.ui.Modifier.animateItem() }

fun androidx.compose.runtime.Composer.d(value: Int): Boolean = changed(value)

/** Reads a composition local's current value. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> androidx.compose.runtime.Composer.k(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)

/** A dp length as sp at this density. */
fun androidx.compose.ui.unit.Density.toSp(dp: Float): androidx.compose.ui.unit.TextUnit = with(this) { dp.dp.toSp() }

/** A dp value's number of dp. */
val androidx.compose.ui.unit.Dp.c: Float
    get() = value

/** Chains another modifier after this one. */
fun androidx.compose.ui.Modifier.o(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
