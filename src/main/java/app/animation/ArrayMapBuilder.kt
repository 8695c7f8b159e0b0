/*
 * Turns a Builder's entries into a TimelineAnimation. Each occupied slot of the entries map adds
 * its integer key to a timeline list. It also adds, to a key-indexed map, an EasedValue pairing
 * the converted entry key with the entry's PlayButton. Keys 0 and duration are added when the
 * entries map lacks them, and the timeline is then sorted.
 */
package app.animation

import errors.RuntimeErrors
import intcollections.GrowableIntList
import intcollections.IntKeyedMutableMap
import util.CloseableUtils
import java.util.Arrays

class ArrayMapBuilder<T>(val builder: Builder<T>) : MapBuilder<T> {
    override fun <V : StateValue> build(converter: StateConverter<T, V>): TimelineAnimation<V> {
        val current = this.builder
        val timelineMap = GrowableIntList(current.entries.size + 2)
        val value = IntKeyedMutableMap<EasedValue<V>>(current.entries.size)
        val timelineMapStorage = current.entries
        val key = timelineMapStorage.keys
        val value2 = timelineMapStorage.values
        val metadata = timelineMapStorage.metadata
        // size is the index of the last metadata word; a negative value skips the scan entirely.
        val size = metadata.size - 2
        if (size >= 0) {
            var position = 0
            // scan the metadata words; a byte below 0x80 marks an occupied slot
            while (true) {
                val word = metadata[position]
                // Skips a whole word when none of its eight bytes has the high bit clear, meaning
                // no slot in it is occupied.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 while position is below size and 7 on the last word, where position
                    // - size is 0; the shorter count then ends the loop at the break below.
                    val max = 8 - (position - size).inv().ushr(31)
                    var curWord = word
                    for (index in 0 until max) {
                        if ((curWord and 0xffL) < 128L) {
                            // Each word covers eight slots, so word 2, byte 3 is slot 19 in the
                            // parallel keys and values arrays.
                            val slot = (position shl 3) + index
                            val tObj = key[slot]
                            val tmp = value2[slot] as Entry<T>
                            timelineMap.add(tObj)
                            value.set(tObj, EasedValue(converter.convertToState().invoke(tmp.key) as StateValue, tmp.value))
                        }
                        curWord = curWord shr 8
                    }
                    if (max != 8) {
                        break
                    }
                }
                if (position == size) {
                    break
                }
                position++
            }
        }
        if (!timelineMapStorage.containsKey(0)) {
            // insert 0 at the front of the timeline
            val size2 = timelineMap.size
            if (size2 < 0) {
                RuntimeErrors.throwIndexOutOfBounds("Index must be between 0 and size")
            }
            timelineMap.ensureCapacity(size2 + 1)
            val content = timelineMap.content
            val size3 = timelineMap.size
            if (size3 != 0) {
                // Shifts every key one place right to free index 0; ensureCapacity above made room
                // for the extra element.
                content.copyInto(content, 1, 0, size3)
            }
            content[0] = 0
            timelineMap.size++
        }
        // Presence is judged from the entries map, not from the timeline list.
        if (!timelineMapStorage.containsKey(current.duration)) {
            timelineMap.add(current.duration)
        }
        val size4 = timelineMap.size
        if (size4 != 0) {
            val content = timelineMap.content
            // Sorting puts the prepended 0 and the appended duration into order among keys that
            // arrived in slot order.
            Arrays.sort(content, 0, size4)
        }
        return TimelineAnimation(timelineMap, value, current.duration, PlayButtonDefaults.Standard)
    }

    /**
     * newEntry stores a new Entry with the given key and the standard PlayButton under index in
     * entries, and returns it so the caller can keep using it.
     */
    class Builder<T> : WeatherScreens<T, Entry<T>>() {
        fun newEntry(index: Int, key: Float?): Entry<T> {
            return Entry<T>(key, PlayButtonDefaults.Standard).also { entries.set(index, it) }
        }
    }

    /**
     * Equality and hashCode both depend only on key and value.
     */
    class Entry<T>(key: Float?, value: PlayButton) : EntryBase(key, value) {
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            return other is Entry<*> &&
                    other.key == this.key &&
                    other.value == this.value
        }

        override fun hashCode(): Int {
            val boxedKey = this.key as Float?
            val hc: Int = CloseableUtils.combine(0, (boxedKey?.hashCode() ?: 0) * 31, 31)
            return this.value.hashCode() + hc
        }
    }
}
