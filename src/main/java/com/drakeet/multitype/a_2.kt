/*
 * Adds two adapter extensions: one sets the item list, the other registers a binder.
 */
package com.drakeet.multitype

import kotlin.reflect.KClass

// a_2 is MultiType's MultiTypeAdapter under its shrunk name: p sets the items, o registers the
// binder of one item class.
typealias a_2 = MultiTypeAdapter

/**
 * Only replaces the list; nothing here notifies the adapter, so the caller must refresh it.
 */
fun MultiTypeAdapter.p(list: List<Any>) {
    items = list
}

/**
 * The unchecked cast lets any binder register; a binder for the wrong item type fails only when it
 * binds.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.o(clazz: KClass<T>, binder: ItemViewBinder<*, *>) =
    register(clazz.java, binder as ItemViewBinder<T, *>)
