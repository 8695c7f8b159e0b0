/*
 * Supplies shared read-only behavior for persistent lists: iteration starts at index 0 through
 * listIterator, membership checks go through indexOf, and sub-lists are views over this list built
 * with ImmutableList.SubList.
 */
package collections.persistent

import fi.b_2
import kotlinx.collections.immutable.ImmutableList

internal abstract class AbstractPersistentList<out E> : AbstractList<E>(), b_2<E>
{
    override fun iterator(): Iterator<E> = listIterator(0)

    override fun listIterator(): ListIterator<E> = listIterator(0)

    override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean =
        elements.all { it in this }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> = ImmutableList.SubList(
        this,
        fromIndex,
        toIndex,
    )
}
