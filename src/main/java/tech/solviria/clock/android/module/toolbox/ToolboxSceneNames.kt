/*
 * Forwards to layout, state, animation and effect APIs under short extension names, in two forms.
 * Plain forwards return a Modifier or a value; modifier helpers chain with then, so the new
 * modifier applies after the one passed in. Composable wrappers run the real composable inside
 * composeWith with the given composer and carry a result out through a local that the block
 * assigns. In these wrappers a set bit in the defaults mask means the library default replaces the
 * passed argument. In the padding helper, for example, b(16f, 8f, 1) gives 0 dp horizontal and 8
 * dp vertical padding.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import effect.noRippleClickable
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars

// More names that the toolbox's decompiled screen bodies (the scene, the timer tool column, the
// duration picker, the timer transitions) call on Compose types and on the mapping objects, mapped
// onto the real API. They live in this package so that those bodies reach them without imports.

/** Places a child of a box at the alignment. */
fun BoxScope.b(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Gives a child of a column weight 1, so that it takes the room the other children leave. */
fun ColumnScope.a(modifier: Modifier): Modifier = with(this) { modifier.weight(1f) }

/** A state whose value the calculation derives from other states, read again when they change. */
fun <T> androidx.compose.runtime.c_2.C(calculation: () -> T): State<T> = derivedStateOf(calculation)

/** Padding values of horizontal and vertical dp; bit 0 of the default mask leaves horizontal at 0. */
fun androidx.compose.foundation.layout.n_2.b(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
    PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

/** The top of a row's cross axis. */
val androidx.compose.ui.a_2.F: Alignment.Vertical
    get() = Alignment.Top

/** A picker wheel's scroll position; c() tells whether it is being scrolled. */
val LazyListState.i: LazyListState
    get() = this

/**
 * True while a drag or fling is moving the list, and false once it comes to rest.
 */
fun LazyListState.c(): Boolean = isScrollInProgress

/** The composer itself, as the effects read their coroutine context from it. */
val Composer.b: Composer
    get() = this

/** The coroutine context that the composition's effects run in. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.h(): kotlin.coroutines.CoroutineContext = applyCoroutineContext

/** The constraints that a box-with-constraints' content is measured under. */
val androidx.compose.foundation.layout.BoxWithConstraintsScope.d: androidx.compose.ui.unit.Constraints
    get() = constraints

/** Plays both enter transitions together. */
fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = this + other

/** Plays both exit transitions together. */
fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = this + other

/** The measure policy of a box that places its children at the alignment. */
fun androidx.compose.foundation.layout.j_2.e(alignment: Alignment, propagateMinConstraints: Boolean) =
    androidx.compose.foundation.layout.BoxMeasurePolicies.of(alignment, propagateMinConstraints)

/** The centre of a box. */
val androidx.compose.ui.a_2.v: Alignment
    get() = Alignment.Center

/** A square of size dp. */
fun androidx.compose.foundation.layout.p0_2.d(modifier: Modifier, size: Float): Modifier =
    modifier.then(Modifier.size(size.dp))

/** The height of the navigation bar at the bottom of the window, in dp. */
fun h7.b_2.e0(composer: Composer): Float {
    // Starts at 0 and is set inside composeWith, because reading window insets needs a
    // composition.
    var height = 0f
    androidx.compose.runtime.composeWith(composer) {
        // The bottom inset of the navigation bars as a dp count, so 48.dp becomes 48f; it is 0
        // when no bar sits at the bottom of the window.
        height = androidx.compose.foundation.layout.WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    }
    return height
}

// Constraints' bounds under the names the timer tool column calls on o0.a_2.
fun androidx.compose.ui.unit.Constraints.Companion.d(constraints: androidx.compose.ui.unit.Constraints) = constraints.hasBoundedWidth

/**
 * When d is false, maxWidth is Constraints.Infinity, so callers check d before using this as a
 * size.
 */
fun androidx.compose.ui.unit.Constraints.Companion.h(constraints: androidx.compose.ui.unit.Constraints) = constraints.maxWidth

/**
 * The same pair for height: c tells whether g is a real bound or Constraints.Infinity.
 */
fun androidx.compose.ui.unit.Constraints.Companion.c(constraints: androidx.compose.ui.unit.Constraints) = constraints.hasBoundedHeight

fun androidx.compose.ui.unit.Constraints.Companion.g(constraints: androidx.compose.ui.unit.Constraints) = constraints.maxHeight

/** Pads by the padding values. */
fun androidx.compose.foundation.layout.n_2.k(modifier: Modifier, padding: PaddingValues): Modifier =
    modifier.then(Modifier.padding(padding))

/** Pads every side by all dp. */
fun androidx.compose.foundation.layout.n_2.l(modifier: Modifier, all: Float): Modifier = modifier.then(Modifier.padding(all.dp))

/** Rotates the content by degrees. */
fun androidx.compose.ui.draw.f.g(modifier: Modifier, degrees: Float): Modifier = modifier.then(Modifier.rotate(degrees))

/** Draws the content at the alpha. */
fun androidx.compose.ui.draw.f.a(modifier: Modifier, alpha: Float): Modifier = modifier.then(Modifier.alpha(alpha))

/** Clickable without the ripple indication. */
fun h7.b_2.S(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)

/** The top centre of a box. */
val androidx.compose.ui.a_2.d: Alignment
    get() = Alignment.TopCenter

/** Space spread evenly between, before and after the children. */
val androidx.compose.foundation.layout.g.f: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
    get() = androidx.compose.foundation.layout.Arrangement.SpaceEvenly

/** Animates a float towards the target with the default spring, bits 1 to 4 of the default mask leaving the rest at default. */
fun androidx.compose.animation.core.c_2.b(
    target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>?, composer: Composer, changed: Int, defaults: Int,
): State<Float> {
    // Assigned only inside the composeWith block; reading it before that assignment throws
    // UninitializedPropertyAccessException.
    lateinit var state: State<Float>
    androidx.compose.runtime.composeWith(composer) {
        // A null spec uses animateFloatAsState's default spring; the changed and defaults masks
        // are not passed on.
        state = if (spec == null) androidx.compose.animation.core.animateFloatAsState(target)
        else androidx.compose.animation.core.animateFloatAsState(target, spec)
    }
    // Returns the State rather than its value, so callers read it only where the value is used.
    return state
}

/** Runs block in the composition's coroutine scope, started again when key changes (LaunchedEffect). */
fun androidx.compose.runtime.c_2.e(composer: Composer, key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    androidx.compose.runtime.composeWith(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }

/**
 * BoxWithConstraints with the composer, changed and default masks (bits 0 to 2 leave modifier,
 * alignment and propagateMinConstraints at their defaults); content is the composable lambda.
 */
fun androidx.compose.foundation.layout.n_2.a(
    modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = androidx.compose.runtime.composeWith(composer) {
    // The modifier falls back only when it is null. Alignment falls back to TopStart on bit 1 or
    // null, and propagateMinConstraints falls back to false on bit 2. For example, defaults 6 with
    // Center and true gives TopStart and false. The content receives the constraints scope as its
    // first argument, so it can read the constraints through d.
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier ?: Modifier,
        if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
        if (defaults and 4 != 0) false else propagateMinConstraints,
    ) { androidx.compose.runtime.invokeComposable(content, this, androidx.compose.runtime.currentComposer, 0) }
}
