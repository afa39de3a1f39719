package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composer

// The composer's members that an inlined layout (Row, Column, Box) calls to emit its node, under
// the names the toolbox's decompiled bodies call.

/** The hash of the current group's key path, which a layout node keeps for state restoration. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.P: Int
    get() = compoundKeyHash

/** The composition locals in scope, which a layout node resolves its locals from. */
fun Composer.m() = currentCompositionLocalMap

/** The applier that takes the emitted nodes. */
val Composer.a: androidx.compose.runtime.Applier<*>
    get() = applier

/** Starts a node group that may reuse a node of the same kind. */
fun Composer.V() = startReusableNode()

/** Whether the composition is inserting new groups, so that a node must be created. */
val Composer.O: Boolean
    get() = inserting

/** Creates the node of the group started by V with the factory. */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** Uses the node that the group already holds. */
fun Composer.e0() = useNode()
