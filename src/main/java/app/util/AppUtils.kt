/*
 * Gathers unrelated helpers in one class. Each instance carries a mode number that picks its
 * behavior. The Int constructor takes the mode as given, the Boolean one sets 8 and the Origin one
 * sets 3, and zza calls g0 for mode 6 and d0 for every other mode. Instances also act as
 * byte-string operations over zt3 and as a Factory that yields mode-8 instances. The companion
 * holds stateless helpers for sets, byte segments, pager offsets, palette colors and insets, plus
 * a synchronized instant-app check that keeps a one-entry cache in two mutable static fields.
 */
package app.util

import dramerex.zt3
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import builders.BuilderSet
import bytes.BufferSegment
import collections.ArrayUtils
import app.collections.CollectionsUtils
import app.collections.ListUtils
import app.collections.MapCapacity
import com.google.android.gms.internal.measurement.c2
import encoding.ByteStringOps
import factory.Factory
import flags.FlagSupplier
import foundation.CombinedInsets
import foundation.InsetsHolder
import material.ItemColors
import material.Palette
import material.PaletteColors
import numbers.Rounding
import origin.Origin
import pager.PageState
import tasks.DispatchRunnable
import tokens.ItemTokens
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException

open class AppUtils : ByteStringOps, FlagSupplier, Factory {
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Passes the same index to bytes.a and does no range check of its own.
     */
    override fun byteAt(bytes: zt3, index: Int): Byte {
        return bytes.a(index)
    }

    constructor(flag: Boolean) {
        mode = 8
    }

    /**
     * Accepts only 0 <= start <= end <= the size of bytes.a and copies that range into a new zt3.
     * For example, start 2 and end 5 copy the three bytes at 2, 3 and 4. Any other range throws
     * IndexOutOfBoundsException.
     */
    override fun slice(bytes: zt3, start: Int, end: Int): zt3 {
        if (start >= 0 && start <= end) {
            val data = bytes.a
            if (end <= data.size) {
                if (start > end || end > data.size) {
                    throw IndexOutOfBoundsException()
                }
                val length = end - start
                val copy: ByteArray
                // An empty range still yields a new zero-length array rather than the source
                // array.
                if (length == 0) {
                    copy = ByteArray(0)
                } else {
                    copy = ByteArray(length)
                    System.arraycopy(data, start, copy, 0, length)
                }
                return zt3(copy)
            }
        }
        throw IndexOutOfBoundsException()
    }

    constructor(origin: Origin) {
        mode = 3
    }

    override fun create(): Factory {
        // Each call returns a new instance built through the Boolean constructor, so its mode is
        // 8.
        return AppUtils(false)
    }

    /**
     * Mode 6 calls g0 on the value from c2.b.get(), and every other mode, including 7 and 8, calls
     * d0.
     */
    override fun zza(): Any? {
        when (mode) {
            6 -> return c2.b.get().g0()
            else -> return c2.b.get().d0()
        }
    }

    companion object {
        @JvmField
        var cachedContext: Context? = null

        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Shared instances for modes 6 and 7, which reach different branches of zza.
         */
        @JvmField
        val FLAG_SUPPLIER = AppUtils(6)

        @JvmField
        val DEFAULT_FLAG_SUPPLIER = AppUtils(7)

        /**
         * Sets the cause through initCause because CancellationException has only a message
         * constructor.
         */
        @JvmStatic
        fun cancellationException(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                appendable.append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                appendable.append(element)
                return
            }
            appendable.append(element.toString())
        }

        @JvmStatic
        fun build(builder: Set<Any?>): BuilderSet {
            val set = builder as BuilderSet
            val backing = set.backing
            backing.freeze()
            if (backing.size > 0) {
                return set
            }
            return BuilderSet.EMPTY
        }

        @JvmStatic
        fun absoluteOffset(state: PageState): Long {
            val base = state.currentIndex().toLong() * state.itemSize()
            return Rounding.roundToInt(state.offsetFraction() * state.itemSize()) + base
        }

        /** Builds the item colors once and caches them on the palette. */
        @JvmStatic
        fun itemColors(palette: Palette): ItemColors {
            val cached = palette.cachedItemColors
            if (cached == null) {
                // Each inactive token feeds two entries: the plain color and a variant passed to
                // Color.b with 0.38f.
                val inactiveIcon = ItemTokens.inactiveIcon
                val inactiveLabel = ItemTokens.inactiveLabel
                val colors = ItemColors(
                    PaletteColors.fromToken(palette, ItemTokens.activeIcon),
                    PaletteColors.fromToken(palette, ItemTokens.activeLabel),
                    PaletteColors.fromToken(palette, ItemTokens.activeIndicator),
                    PaletteColors.fromToken(palette, inactiveIcon),
                    PaletteColors.fromToken(palette, inactiveLabel),
                    Color.b(PaletteColors.fromToken(palette, inactiveIcon), 0.38f),
                    Color.b(PaletteColors.fromToken(palette, inactiveLabel), 0.38f),
                )
                // Later calls with this palette return this same object without rebuilding it.
                palette.cachedItemColors = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        fun combinedInsets(composer: Composer): CombinedInsets {
            // Reads both inset sets from the current InsetsHolder and pairs them, primary first.
            val holder = InsetsHolder.current(composer)
            val secondary = InsetsHolder.current(composer).secondaryInsets
            val primary = holder.primaryInsets
            return CombinedInsets(primary, secondary)
        }

        @JvmStatic
        fun hashSetOfElements(vararg elements: Any?): HashSet<Any?> {
            // The capacity comes from MapCapacity.compute for the element count. Duplicates
            // collapse, and the order is not kept.
            val set = HashSet<Any?>(MapCapacity.compute(elements.size))
            ArrayUtils.toCollection(elements, set)
            return set
        }

        @JvmStatic
        fun indexOf(segment: BufferSegment, value: Byte, fromIndex: Int, toIndex: Int): Int {
            // fromIndex must lie in [0, size) and toIndex in [fromIndex, size]; otherwise
            // IllegalArgumentException is thrown with the bad index as its message. An empty
            // segment therefore always throws, even for 0 to 0.
            if (fromIndex < 0 || fromIndex >= segment.size()) {
                throw IllegalArgumentException(fromIndex.toString())
            }
            if (fromIndex > toIndex || toIndex > segment.size()) {
                throw IllegalArgumentException(toIndex.toString())
            }
            val offset = segment.offset
            var index = fromIndex
            // Reads the backing array from segment.offset + index and returns the index relative
            // to the segment, not the array, or -1 if nothing matches before toIndex.
            while (index < toIndex) {
                if (segment.data[offset + index] == value) {
                    return index
                }
                index++
            }
            return -1
        }

        @JvmStatic
        fun isEmpty(segment: BufferSegment): Boolean {
            return segment.size() == 0
        }

        /** Caches the result for the last application context that was asked about. */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val cachedResult = cachedInstantApp
                // Reuses the stored answer only when the same application context object (by
                // identity, not equals) was asked last and a result exists.
                if (cachedResult != null && cached === applicationContext) {
                    return cachedResult
                }
            }
            // The answer is cleared before the query, so a lookup that throws leaves no stale
            // answer tied to the old context.
            cachedInstantApp = null
            val result = applicationContext.packageManager.isInstantApp
            cachedInstantApp = result
            cachedContext = applicationContext
            return result
        }

        /** Copies the set without the first element equal to [element]. */
        @JvmStatic
        fun minusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
            // Keeps the source iteration order; when the element is absent, the result is a full
            // copy.
            val result = LinkedHashSet<Any?>(MapCapacity.compute(set.size))
            var removed = false
            for (item in set) {
                var keep = true
                if (!removed && item == element) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun minusAll(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
            // An empty argument returns ListUtils.toSet of the source. A Set argument is checked
            // with contains while the source is copied in order, and any other collection is
            // removed from a LinkedHashSet copy with removeAll.
            val other = CollectionsUtils.asCollection(elements)
            if (other.isEmpty()) {
                return ListUtils.toSet(set)
            }
            if (other is Set<*>) {
                val result = LinkedHashSet<Any?>()
                for (item in set) {
                    if (!other.contains(item)) {
                        result.add(item)
                    }
                }
                return result
            }
            val result = LinkedHashSet<Any?>(set)
            result.removeAll(other)
            return result
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            // Like hashSetOfElements but keeps first-seen order, storing repeated values once.
            val set = LinkedHashSet<Any?>(MapCapacity.compute(elements.size))
            ArrayUtils.toCollection(elements, set)
            return set
        }

        @JvmStatic
        fun plusAll(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
            // Sizes for both inputs when the count is known; for a plain Iterable it allows twice
            // the set size, so a 3-element set gets room for 6.
            val count: Int? = if (elements is Collection<*>) elements.size else null
            val expected = if (count != null) set.size + count else set.size * 2
            val result = LinkedHashSet<Any?>(MapCapacity.compute(expected))
            // Source elements go in first, so they iterate before any new ones.
            result.addAll(set)
            CollectionsUtils.addAll(result, elements)
            return result
        }

        @JvmStatic
        fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
            // Sized for one extra element. If the element is already present, the result equals a
            // copy of the set and the element keeps its old position.
            val result = LinkedHashSet<Any?>(MapCapacity.compute(set.size + 1))
            result.addAll(set)
            result.add(element)
            return result
        }

        @JvmStatic
        fun runOnMainThread(block: () -> Any?) {
            // Posts to the main looper and returns at once. The block runs later, wrapped in
            // DispatchRunnable with 6, and its result never comes back to the caller.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(6, block))
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // Collections.singleton returns an immutable one-element set, so callers cannot add to
            // it or remove from it.
            val set = Collections.singleton(element)
            return set
        }

        @JvmStatic
        fun nonNullSetOf(vararg elements: Any?): Set<Any?> {
            // Null entries are skipped, and the rest keep first-seen order, with repeated values
            // stored once.
            val set = LinkedHashSet<Any?>()
            for (element in elements) {
                if (element != null) {
                    set.add(element)
                }
            }
            return set
        }
    }
}
