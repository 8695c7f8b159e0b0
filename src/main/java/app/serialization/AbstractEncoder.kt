/*
 * Base for encoders that send every primitive, string, char and enum value through one encodeValue
 * hook, and every element write through beginElement first, so a subclass overrides just those two
 * to take part. Structures and inline values reuse the same instance. A shared companion caches a
 * UI mode code read from the app context. Index stepping methods build two-step checks on the
 * abstract nextIndex and resolveIndex.
 */
package app.serialization

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import buffer.BufferInfo
import capability.Capability
import checks.StringResources
import fields.FieldRef
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import meta.DescriptorInfo
import node.NodeOwner
import shared.SharedState
import stream.Sink
import wrapper.ValueWrapper
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import java.nio.ByteBuffer

abstract class AbstractEncoder(@JvmField val kind: Int) : Encoder, CompositeEncoder, Sink {
    /**
     * The listener is ignored; this constructor always sets kind 8.
     */
    constructor(owner: NodeOwner.Listener) : this(8)

    companion object {
        // 0 means unresolved; getThemeMode stores 1, 2 or 3 once resolved.
        @Volatile @JvmField var darkModeState = 0

        // While this is null the mode is never resolved and getThemeMode returns 3 without caching
        // it.
        @JvmField var appContext: Context? = null

        @Volatile @JvmField var sharedHandle: SharedState.Handle? = null

        @JvmStatic
        fun getThemeMode(): Int {
            // Double-checked: the volatile read skips the lock once resolved, and the recheck
            // inside the lock stops two threads resolving at once.
            if (darkModeState == 0 && appContext != null) {
                synchronized(AbstractEncoder::class.java) {
                    if (appContext != null && darkModeState == 0) {
                        try {
                            darkModeState =
                                when (appContext!!.getResources().getConfiguration().uiMode and 0xF) {
                                    Configuration.UI_MODE_TYPE_NORMAL -> 2
                                    Configuration.UI_MODE_TYPE_TELEVISION -> 1
                                    else -> 3
                                }
                        } catch (ignored: RuntimeException) {
                            // the mode stays unresolved and the default is returned
                        }
                    }
                }
            }
            // 3 is returned for an unresolved mode but not stored, so a later call tries again.
            return if (darkModeState != 0) darkModeState else 3
        }
    }

    /**
     * Nested structures write into this same encoder; endStructure therefore has nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun encodeNull() {
        // Subclasses that must write nulls have to override this.
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun toString(): String = when (kind) {
        // Kind 14 shows the delegate's text instead of the default object text.
        14 -> delegate().toString()
        else -> super.toString()
    }

    abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    abstract fun getDescriptorInfo(): DescriptorInfo

    abstract fun delegate(): Any

    abstract fun getCurrentValue(): Any

    abstract fun floatOf(field: FieldRef): Float

    abstract fun getNullableInt(): Int?

    abstract fun getRawValue(): Any?

    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    override fun peekIndex(index: Int): Int {
        // Steps once with nextIndex and returns that index only if a second step from it also
        // succeeds, e.g. nextIndex(3)=5 and nextIndex(5)=-1 give -1.
        val first = nextIndex(index).takeIf { it != -1 } ?: return -1
        return first.takeIf { nextIndex(it) != -1 } ?: return -1
    }

    override fun readIndex(index: Int): Int {
        return nextIndex(index)
    }

    abstract fun nextIndex(idx: Int): Int

    override fun lookupIndex(index: Int): Int {
        return resolveIndex(index)
    }

    abstract fun resolveIndex(idx: Int): Int

    override fun seekIndexChecked(index: Int): Int {
        // Same two-step check as peekIndex, but through resolveIndex.
        val first = resolveIndex(index).takeIf { it != -1 } ?: return -1

        return first.takeIf { resolveIndex(it) != -1 } ?: return -1
    }

    abstract fun isSupported(capability: Capability): Boolean

    open fun createView(buffer: BufferInfo): ValueWrapper? {
        val data = checkNotNull(buffer.data)
        // The buffer must be non-null, positioned at 0 and backed by an accessible array with zero
        // offset before it is wrapped.
        StringResources.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return newWrapper(buffer, data)
    }

    abstract fun newWrapper(buffer: BufferInfo?, rawBuffer: ByteBuffer?): ValueWrapper?

    abstract fun decodeSerializableFor(type: KClass<*>): Any?

    abstract fun setFloatField(field: FieldRef, value: Float)

    abstract fun setPosition(position: Int)

    abstract fun withTypeOf(type: KClass<*>, data: Any): AbstractEncoder

    abstract fun writeBytes(dest: ByteArray, offset: Int, length: Int)

    /**
     * All primitive, char and string writes funnel into encodeValue, so one override covers them.
     */
    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are written as their element index, not their name.
        encodeValue(index)
    }

    open fun encodeValue(value: Any) {
        // Default rejects every value, naming both the value's class and this encoder's class.
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    override fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean
    ) {
        // Each element write calls beginElement first so a subclass can record descriptor and
        // index; the default does nothing.
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String
    ) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        beginElement(descriptor, index)
        // The inline encoder is chosen from the element's own descriptor, not the parent's.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        beginElement(descriptor, index)
        // Null handling here is left to encodeNullableSerializableValue, which by default ends in
        // encodeNull for a null value.
        encodeNullableSerializableValue(serializer, value)
    }
}
