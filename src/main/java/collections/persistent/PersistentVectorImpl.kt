/*
 * Reads elements of a trie-backed vector that keeps its last block of up to 32 elements in a
 * separate tail array and all earlier elements in a root trie with five-bit levels. get picks
 * which array holds an index, and listIterator hands root, tail and trie height to
 * PersistentVectorIterator.
 */
package collections.persistent

import da.t_2
import kotlin.jvm.internal.M_2

internal class PersistentVectorImpl<E>(
    override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
) : AbstractPersistentList<E>() {
    init {
        require(size > 32) {
            "Trie-based persistent vector should have at least 33 elements, got $size"
        }
    }

    override fun get(index: Int): E {
        t_2.f(index, size)

        // Rounds size - 1 down to a multiple of 32, which is the first index of the tail block.
        // For size 40 this gives 32, so indices 32 through 39 are read from the tail.
        val tailOffset = size.minus(1).and(0x1F.inv())
        // Indices in the last block live in the tail; all others are found by descending the trie
        val rootArray = when {
            index >= tailOffset -> tail
            else -> {
                var level = shift
                var rootArray = root
                while (level > 0) {
                    rootArray = rootArray[M_2.d(index, level)] as Array<Any?>
                    level -= 5
                }
                rootArray
            }
        }
        @Suppress("UNCHECKED_CAST")
        return rootArray[index and 0x1F] as E
    }

    override fun listIterator(index: Int): ListIterator<E> {
        t_2.g(index, size)
        return PersistentVectorIterator(
            index,
            size,
            shift / 5 + 1,
            root,
            tail,
        )
    }
}
