/*
 * Implements a mutable set as the keys of a map whose values are all Unit. Membership checks, size
 * and removal go to the map's delegate, insertion goes through put, and iteration walks the keys
 * view.
 */
package app.util

import Sg.c_2

class MapBackedSet : MutableSet<Any> {
    private val map = c_2<Any, Unit>(0)

    override val size: Int get() = map.delegate.size

    override fun add(element: Any): Boolean {
        // Checking first makes a duplicate return false without a second put.
        if (map.delegate.containsKey(element)) return false
        map.put(element, Unit)
        return true
    }

    override fun addAll(elements: Collection<Any>): Boolean {
        // An empty collection returns false at once; otherwise the result is true if at least one
        // element was new.
        if (elements.isEmpty()) return false
        var changed = false
        for (element in elements) {
            if (add(element)) changed = true
        }
        return changed
    }

    override fun clear() { map.clear() }
    override fun contains(element: Any): Boolean {
        return map.delegate.containsKey(element)
    }
    override fun containsAll(elements: Collection<Any>): Boolean {
        return map.keys.containsAll(elements)
    }
    override fun isEmpty(): Boolean { return map.delegate.isEmpty() }
    override fun iterator(): MutableIterator<Any> { return map.keys.iterator() }

    override fun remove(element: Any): Boolean {
        // Every key is stored with Unit, so a non-null previous value means the key was present.
        return map.delegate.remove(element) != null
    }
    override fun removeAll(elements: Collection<Any>): Boolean {
        if (elements.isEmpty()) return false
        var changed = false
        for (element in elements) {
            if (remove(element)) {
                changed = true
            }
        }
        return changed
    }
    override fun retainAll(elements: Collection<Any>): Boolean {
        // The keys to drop are copied into a new set first, so nothing is removed while the keys
        // view is being filtered; the result is false when every key is in elements.
        return removeAll(map.keys.filterTo(linkedSetOf()) { !elements.contains(it) })
    }
}
