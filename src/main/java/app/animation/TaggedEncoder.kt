/*
 * Provides tag bookkeeping for a kotlinx.serialization encoder whose subclasses supply element
 * names and the encodeTagged* writers, while the same instance also serves as a ValueSource and
 * other helpers through content. Primitive element encoders resolve a tag with getTag and call the
 * writer directly. Serializable elements push their tag so that the nested value's own encodeX
 * call pops it, and endStructure pops once more before calling onStructureEnd. Each method casts
 * content to the type it expects, so using a method on an instance of another kind fails with a
 * cast exception.
 */
package app.animation

import androidx.compose.runtime.mutableStateOf
import animatable.ValueSource
import keyframes.Frame
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import pool.PoolKey
import util.Util
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Shared base whose [content] depends on [kind]: a list of values (5), a tag stack (1),
 * a bounded pool (2), nothing (3), an identity set of active items (4) or a boolean state (other kinds).
 */
@Suppress("UNCHECKED_CAST")
abstract class TaggedEncoder : Encoder, CompositeEncoder, ValueSource {
    /**
     * Fixed at construction, it selects what content holds and which toString branch runs.
     */
    val kind: Int
    var content: Any? = null

    /**
     * Only this constructor gives an instance a list of values, which isStatic, getValues and the
     * kind 5 toString branch read.
     */
    constructor(values: List<*>) {
        kind = 5
        content = values
    }

    /**
     * Passing 5 here does not create a list: like 0 or any unlisted kind, it falls to the else
     * branch and stores a boolean state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> content = ArrayList<Any>()
            2 -> {
                @Suppress("UNUSED_VARIABLE")
                val chars = Util.CHARS
                // The 20 here is only the initial capacity; offer enforces the limit of 20.
                content = ArrayDeque<PoolKey>(20)
            }
            3 -> {}
            // Membership is by identity, so two equal but distinct objects count as two active
            // items.
            4 -> content = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> content = mutableStateOf(false)
        }
    }

    /**
     * Returns the tag of the element at [index]; the current top of the tag stack is read but not used.
     */
    open fun SerialDescriptor.getTag(index: Int): String {
        val tag = elementName(this, index)
        @Suppress("UNUSED_VARIABLE")
        val currentTag = (content as ArrayList<*>).lastOrNull() as String?
        return tag
    }

    abstract fun onFirstActive()

    abstract fun onLastInactive()

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        encodeTaggedEnum(popTag(), enumDescriptor, index)

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = encodeTaggedInline(popTag(), descriptor)

    override fun encodeLong(value: Long) = encodeTaggedLong(value, popTag())

    /**
     * Adds [key] to the pool unless it already holds 20 entries.
     */
    open fun offer(key: PoolKey) {
        val pool = content as ArrayDeque<PoolKey>
        // Once the pool holds 20 keys, a further key is dropped without error; for example, the
        // 21st offer leaves the size at 20.
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    /**
     * Removes and returns the last added tag.
     * If there are no tags, [popTag] throws [SerializationException].
     */
    open fun popTag(): Any {
        val tags = content as ArrayList<Any>
        // An empty stack means a value is being encoded without a preceding element tag, such as a
        // bare encodeInt call at the root.
        if (tags.isEmpty()) {
            throw SerializationException("No tag in stack for requested element")
        }
        // Removing from the end keeps the list a LIFO stack that matches the push order of the
        // serializable-element methods.
        return tags.removeAt(tags.lastIndex)
    }

    /**
     * Adds or removes [item]; [onFirstActive] runs when the set stops being empty,
     * [onLastInactive] when its last item is removed.
     */
    open fun setActive(item: Any?, active: Boolean) {
        val items = content as MutableSet<Any?>
        // The size is read before the change so that the callbacks can detect the empty-to-one and
        // one-to-empty transitions.
        val size = items.size
        if (active) {
            items.add(item)
            // A size of 0 means the add has just succeeded. Adding a duplicate, or any item to a
            // non-empty set, triggers nothing.
            if (size == 0) {
                onFirstActive()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastInactive()
        }
    }

    override fun encodeShort(value: Short) = encodeTaggedShort(popTag(), value)

    override fun encodeBoolean(value: Boolean) = encodeTaggedBoolean(popTag(), value)

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) =
        encodeTaggedFloat(descriptor.getTag(index), value)

    @ExperimentalSerializationApi
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // Pushing the tag instead of passing it lets the nested serializer's own encode call or
        // endStructure pop it.
        val tag = descriptor.getTag(index)
        (content as ArrayList<Any>).add(tag)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) =
        encodeTaggedInt(value, descriptor.getTag(index))

    override fun encodeFloat(value: Float) = encodeTaggedFloat(popTag(), value)

    override fun encodeChar(value: Char) = encodeTaggedChar(popTag(), value)

    override fun isStatic(): Boolean {
        val values = content as List<*>
        // An empty list, or one Frame that is static, counts as static. Two values never do, even
        // when each is static. The first element must be a Frame, or the cast fails.
        return values.isEmpty() || values.size == 1 && (values[0] as Frame).isStatic()
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) =
        encodeTaggedBoolean(descriptor.getTag(index), value)

    /**
     * Returns the stored list itself rather than a copy.
     */
    override fun getValues(): List<*> = content as List<*>

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) =
        encodeTaggedString(descriptor.getTag(index), value)

    abstract fun elementName(descriptor: SerialDescriptor, index: Int): String

    abstract fun encodeTaggedBoolean(tag: Any, value: Boolean)

    abstract fun encodeTaggedByte(tag: Any, value: Byte)

    override fun encodeInt(value: Int) = encodeTaggedInt(value, popTag())

    abstract fun encodeTaggedChar(tag: Any, value: Char)

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // This has the same push-then-encode order as the nullable variant: the tag must be on the
        // stack before the value's encode call pops it.
        val tag = descriptor.getTag(index)
        (content as ArrayList<Any>).add(tag)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) =
        encodeTaggedChar(descriptor.getTag(index), value)

    abstract fun encodeTaggedDouble(tag: Any, value: Double)

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) =
        encodeTaggedDouble(descriptor.getTag(index), value)

    abstract fun encodeTaggedEnum(tag: Any, enumDescriptor: SerialDescriptor, ordinal: Int)

    abstract fun encodeTaggedFloat(tag: Any, value: Float)

    abstract fun encodeTaggedInline(tag: Any, inlineDescriptor: SerialDescriptor): Encoder

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) =
        encodeTaggedLong(value, descriptor.getTag(index))

    override fun encodeDouble(value: Double) = encodeTaggedDouble(popTag(), value)

    override fun endStructure(descriptor: SerialDescriptor) {
        // When no tag is left, as when the outermost structure ends, the pop is skipped so that
        // popTag does not throw.
        if ((content as ArrayList<*>).isNotEmpty()) popTag()
        onStructureEnd(descriptor)
    }

    override fun encodeString(value: String) = encodeTaggedString(popTag(), value)

    override fun encodeByte(value: Byte) = encodeTaggedByte(popTag(), value)

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) =
        encodeTaggedShort(descriptor.getTag(index), value)

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) =
        encodeTaggedByte(descriptor.getTag(index), value)

    /**
     * This takes the value before the tag, as encodeTaggedLong does, while the other writers take
     * the tag first; subclasses must keep this order.
     */
    abstract fun encodeTaggedInt(value: Int, tag: Any)

    override fun toString(): String = when (kind) {
        5 -> {
            val builder = StringBuilder()
            val values = content as List<*>
            // An empty list yields an empty string rather than "values=[]", while two values a and
            // b give "values=[a, b]".
            if (values.isNotEmpty()) {
                builder.append("values=")
                builder.append(Arrays.toString(values.toTypedArray()))
            }
            builder.toString()
        }
        else -> super.toString()
    }

    /**
     * The element's own descriptor is passed on, not the parent's, together with the parent's tag
     * for that index.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder =
        encodeTaggedInline(descriptor.getTag(index), descriptor.getElementDescriptor(index))

    abstract fun encodeTaggedLong(value: Long, tag: Any)

    abstract fun encodeTaggedShort(tag: Any, value: Short)

    abstract fun encodeTaggedString(tag: Any, value: String)

    /**
     * Callback invoked in [endStructure] after the structure's tag has been removed.
     */
    abstract fun onStructureEnd(descriptor: SerialDescriptor)
}
