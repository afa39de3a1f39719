/*
 * Gives a mutable-map view over a PersistentHashMap by editing a tree rooted at root, then turning
 * it back into an immutable map on build(). Reads hash the key, with null hashing to 0, and query
 * the root node at depth 0. Writes pass the builder itself to the node call and then read back
 * replacedValue and size, which act as shared out-parameters for that call. build() returns the
 * cached persistentMap while root is still the same object, and otherwise wraps the current root
 * and size in a new map.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.PersistentMapKey
import androidx.compose.runtime.PersistentMapValue
import kotlin.collections.AbstractMutableMap
import mutation.MutationResult
import mutation.OwnershipToken
import persistent.EntrySetView
import persistent.PersistentMapBase
import persistent.ThemeSwitchMap
import persistent.ValuesView

class PersistentHashMapBuilder
    : AbstractMutableMap<PersistentMapKey, PersistentMapValue>
{
    // Raised by one on each updateSize call, clear() included.
    var modCount: Int = 0
    var mutationOwner: OwnershipToken
    var persistentMap: PersistentHashMap<PersistentMapKey, PersistentMapValue>
    // Out-parameter for put and removeKey: it is cleared before each node call and returned after
    // it, so it yields null unless the call stores an old value here.
    var replacedValue: PersistentMapValue? = null
    var root: ThemeSwitchMap<PersistentMapKey, PersistentMapValue>
    override var size: Int

    override val entries: MutableSet<MutableMap.MutableEntry<PersistentMapKey, PersistentMapValue>>
        get() = EntrySetView(0, this)

    constructor(map: PersistentHashMap<PersistentMapKey, PersistentMapValue>) : super() {
        this.root = map.root
        this.size = map.size
        this.persistentMap = map
        this.mutationOwner = OwnershipToken()
    }

    fun build(): PersistentHashMap<PersistentMapKey, PersistentMapValue> {
        val map = root
        val otherMap = persistentMap.root
        val map2: PersistentHashMap<PersistentMapKey, PersistentMapValue>
        // Identity, not equality, decides reuse: an unchanged root hands back the same
        // persistentMap object, so repeated builds without edits create no new map.
        if (map === otherMap) {
            map2 = persistentMap
        } else {
            // A fresh token is taken before wrapping, so the token tied to the edited nodes no
            // longer belongs to this builder.
            mutationOwner = OwnershipToken()
            map2 = PersistentHashMap(root, size)
        }

        persistentMap = map2
        return map2
    }

    fun hasKey(key: Any?): Boolean {
        return root.containsKeyAt(
            if (key != null) key.hashCode() else 0, 0, key)
    }

    fun lookup(key: Any?): PersistentMapValue? {
        return root.lookupValue(
            if (key != null) key.hashCode() else 0, 0, key)
    }

    fun removeKey(key: Any?): PersistentMapValue? {
        replacedValue = null
        val map = root.removeKeyAt(
            if (key != null) key.hashCode() else 0, key, 0, this)
        val map2: ThemeSwitchMap<PersistentMapKey, PersistentMapValue>
        // A null result from the node becomes ThemeSwitchMap.EMPTY, so root is never null.
        if (map == null) {
            map2 = ThemeSwitchMap.EMPTY
        } else {
            map2 = map
        }

        root = map2
        return replacedValue
    }

    // Success is judged by comparing size before and after the node call: true exactly when it
    // changed, for example 4 before and 3 after.
    override fun remove(key: PersistentMapKey, value: PersistentMapValue): Boolean {
        val i1 = size
        val map = root.removeEntry(
            if (key != null) key.hashCode() else 0, key, value, 0, this)
        val map2: ThemeSwitchMap<PersistentMapKey, PersistentMapValue>
        if (map == null) {
            map2 = ThemeSwitchMap.EMPTY
        } else {
            map2 = map
        }

        root = map2
        return i1 != size
    }

    override fun remove(key: PersistentMapKey): PersistentMapValue? {
        return removeKey(key)
    }

    override fun get(key: PersistentMapKey): PersistentMapValue? {
        return lookup(key)
    }

    override fun getOrDefault(key: PersistentMapKey, defaultValue: PersistentMapValue): PersistentMapValue {
        return super.getOrDefault(key, defaultValue)
    }

    override fun put(key: PersistentMapKey, value: PersistentMapValue): PersistentMapValue? {
        replacedValue = null
        val map = root
        root = map.putEntry(
            if (key != null) key.hashCode() else 0,
            key,
            value,
            0,
            this
        )
        return replacedValue
    }

    override fun putAll(from: Map<out PersistentMapKey, PersistentMapValue>) {
        // Only a PersistentMapBase or another builder is merged node by node; a builder is built
        // first, which also refreshes its own persistentMap.
        val i: PersistentMapBase<PersistentMapKey, PersistentMapValue>? = when (from) {
            is PersistentMapBase<*, *> -> {
                from as PersistentMapBase<PersistentMapKey, PersistentMapValue>
            }

            is PersistentHashMapBuilder -> {
                from.build()
            }

            else -> {
                null
            }
        }
        if (i == null) {
            // Any other map falls back to the inherited putAll, which puts each entry one by one.
            super.putAll(from)
            return
        }

        val result = MutationResult()
        result.reduction = 0
        val i1 = size
        val map = root
        root = map.putAllFrom(i.root, 0, result, this)
        // New size is both sizes minus result.reduction as set by putAllFrom; for example, 3 here,
        // 2 in from and a reduction of 1 give 4.
        val i2 = (i.size + i1) - result.reduction
        // updateSize runs only on a real change, so modCount stays put when the merge adds
        // nothing.
        if (i1 != i2) {
            updateSize(i2)
        }
    }

    override val values: MutableCollection<PersistentMapValue>
        get() = ValuesView(this)

    override fun clear() {
        // Swapping in EMPTY drops every entry in one step; updateSize(0) still bumps modCount even
        // when the map was already empty.
        root = ThemeSwitchMap.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: PersistentMapKey): Boolean {
        return hasKey(key)
    }

    override fun containsValue(value: PersistentMapValue): Boolean {
        return super.containsValue(value)
    }

    override val keys: MutableSet<PersistentMapKey>
        get() = EntrySetView(1, this)

    fun updateSize(newSize: Int) {
        size = newSize
        modCount = modCount + 1
    }
}
