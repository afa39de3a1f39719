/*
 * Gives Compose runtime, layout, geometry and drawing members short extension names. Each one
 * forwards to a single library member with no logic of its own, so its behaviour and failure cases
 * are exactly the library's. They fall into a few groups: state reads and writes, the composer's
 * group, remember and change-tracking calls, the measure helpers of the tab row's policy,
 * rectangle sides and layer drawing. Nothing here holds state, but the composer calls carry
 * Compose's ordering rules: a group opened with R must be closed by p(false) in the same
 * composition, and a remembered value is read with H and then written with b0 when H gave
 * Composer.Empty. In the Constraints copy, for example, a mask of 3 keeps base's minWidth and
 * maxWidth and applies only the given minHeight and maxHeight.
 */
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

/**
 * Call this only while y() reports true; the group's previously composed content is kept as it is
 * instead of being run again.
 */
fun androidx.compose.runtime.Composer.M() = skipToGroupEnd()

/**
 * Opens a replace group under key; p(false) must close it through endReplaceGroup, or the
 * composer's group structure is unbalanced.
 */
fun androidx.compose.runtime.Composer.R(key: Int) = startReplaceGroup(key)

/** Ends the open group: a node's group when isNode, else a replace group. */
fun androidx.compose.runtime.Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * Returns the value stored in the current remember slot, or Composer.Empty on the first
 * composition; the caller then stores a fresh value with b0.
 */
fun androidx.compose.runtime.Composer.H(): Any? = rememberedValue()

/**
 * Stores value in the current remember slot, so that H() returns it at the same point in the next
 * recomposition.
 */
fun androidx.compose.runtime.Composer.b0(value: Any?) = updateRememberedValue(value)

/**
 * Compares value with the one recorded at this slot and records the new one; true means the input
 * changed and the group must not be skipped.
 */
fun androidx.compose.runtime.Composer.f(value: Any?): Boolean = changed(value)

/**
 * Float overload of the same check; the primitive overloads avoid boxing the value.
 */
fun androidx.compose.runtime.Composer.c(value: Float): Boolean = changed(value)

fun androidx.compose.runtime.Composer.d(value: Boolean): Boolean = changed(value)

fun androidx.compose.runtime.Composer.e(value: Long): Boolean = changed(value)

/** The modifier of an action item in the timer's lazy row: it animates when items move. */
fun androidx.compose.foundation.lazy.LazyItemScope.a(): androidx.compose.ui.Modifier =
    with(this) { androidx.compose.ui.Modifier.animateItem() }

/**
 * An Int overload under the same name d as the Boolean one; Kotlin picks between them by the
 * argument's type.
 */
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

// The measure scope's, measurable's and placeable's members under the names the tab row's
// measure policy calls.

/** A length in dp as whole pixels. */
fun androidx.compose.ui.unit.Density.P(dp: Float): Int = with(this) { dp.dp.roundToPx() }

/** Pixels as dp. */
fun androidx.compose.ui.unit.Density.n0(px: Int): Float = with(this) { px.toDp().value }

/** Composes a slot's content and returns its measurables. */
fun androidx.compose.ui.layout.SubcomposeMeasureScope.s(slotId: Any?, content: (androidx.compose.runtime.Composer, Int) -> Any?) =
    subcompose(slotId) { content(androidx.compose.runtime.currentComposer, 0) }

/** The height the child needs at most at this width. */
fun androidx.compose.ui.layout.Measurable.c(width: Int): Int = maxIntrinsicHeight(width)

/** The width the child needs at most at this height. */
fun androidx.compose.ui.layout.Measurable.I(height: Int): Int = maxIntrinsicWidth(height)

/**
 * Measures the child under constraints and returns its placeable; Compose allows a measurable to
 * be measured only once per measure pass.
 */
fun androidx.compose.ui.layout.Measurable.b(constraints: androidx.compose.ui.unit.Constraints) = measure(constraints)

/**
 * Width in pixels after measuring, with d giving the height; for example, a tab measured at 120 by
 * 48 px has c 120 and d 48.
 */
val androidx.compose.ui.layout.Placeable.c: Int
    get() = width

val androidx.compose.ui.layout.Placeable.d: Int
    get() = height

/** The constraints themselves, as the copy below starts from them. */
val androidx.compose.ui.unit.Constraints.a: androidx.compose.ui.unit.Constraints
    get() = this

/** A copy of base with new bounds; bit i of the mask keeps base's bound i (min/max width, min/max height). */
fun androidx.compose.ui.unit.Constraints.Companion.a(
    base: androidx.compose.ui.unit.Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int,
) = base.copy(
    if (mask and 1 != 0) base.minWidth else minWidth,
    if (mask and 2 != 0) base.maxWidth else maxWidth,
    if (mask and 4 != 0) base.minHeight else minHeight,
    if (mask and 8 != 0) base.maxHeight else maxHeight,
)

/** A whole number of dp as whole pixels. */
fun androidx.compose.ui.unit.Density.P(dp: Int): Int = with(this) { dp.dp.roundToPx() }

// A rectangle's sides under the names the offset lambdas read.
val androidx.compose.ui.geometry.Rect.a: Float
    get() = left

val androidx.compose.ui.geometry.Rect.b: Float
    get() = top

val androidx.compose.ui.geometry.Rect.c: Float
    get() = right

/**
 * Together with a and c, these give a rect's size; for example, left 40 and right 280 give a width
 * of c minus a, which is 240.
 */
val androidx.compose.ui.geometry.Rect.d: Float
    get() = bottom

/** Fills the draw scope's area with the brush at this alpha. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.p0(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, alpha: Float,
) = scope.drawRect(brush, alpha = alpha)

/** Sets the layer's alpha. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.g(value: Float) {
    // This is written inside a layer block, so an animated alpha redraws the layer without
    // recomposing its content.
    alpha = value
}
