package app.functions

import dramerex.fn1
import analytics.PlaybackListener
import android.util.Log
import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.J_2
import com.google.firebase.datatransport.TransportRegistrar
import com.revenuecat.purchases.e_2
import components.ComponentSource
import components.InstanceFactory
import crash.shield.CrashShield
import app.serialization.AbstractEncoder
import flags.FeatureFlag
import holder.ValueHolder
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import keyproto.KeyRecord
import listeners.ListenerGroup
import media.Parser
import media.ParserFactory
import parsers.StreamParser
import registry.RegistryEntry
import rsakeys.RsaPkcs1VerifyKey
import rsaserial.RsaPkcs1Serializer
import tasks.PendingTask
import tasks.TaskResults
import tasks.TaskStep

/** Shared implementation of several small callbacks; [kind] selects the behaviour where it differs. */
class UtilityHelpers(val kind: Int) :
    TaskStep,
    ListenerGroup.Event,
    InstanceFactory,
    ParserFactory,
    com.facebook.internal.j_2.a_2,
    com.google.gson.internal.f_2,
    coil.b_2.b_3,
    com.google.crypto.tink.internal.l_2.a_2 {

    /**
     * Selects kind 3; like kind 4, it ignores events in invoke.
     */
    constructor(info: PlaybackListener.EventInfo?, value: Int) : this(3)

    constructor(info: PlaybackListener.EventInfo?, value: Boolean) : this(4)

    @Throws(GeneralSecurityException::class)
    override fun c(input: AbstractEncoder): J_2 {
        val key = input as RsaPkcs1VerifyKey
        // The public key is packed as a Tink key record: type URL, serialized proto, public
        // asymmetric material, output prefix taken from the variant, and the key's id requirement.
        return J_2.a(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
            RsaPkcs1Serializer.toProto(key).d(),
            KeyRecord.MaterialType.ASYMMETRIC_PUBLIC,
            RsaPkcs1Serializer.prefixConverter.c(key.params.variant),
            key.idRequirement
        )
    }

    override fun f(): Any? {
        // Each call returns a new, empty concurrent map.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun proceed(result: Any?): PendingTask {
        // The incoming result is ignored; the returned task is already completed with null.
        return TaskResults.completed(null)
    }

    override fun create(source: ComponentSource): Any? {
        return TransportRegistrar.a(source)
    }

    override fun k(isEnabled: Boolean) {
        // A false value never clears either flag. Kind 12 sets FeatureFlag.enabled only when it is
        // not shielded, and any throwable is reported instead of propagating.
        when (kind) {
            12 -> if (isEnabled) {
                if (!CrashShield.isShielded(FeatureFlag::class.java)) {
                    try {
                        FeatureFlag.enabled.set(true)
                    } catch (t: Throwable) {
                        CrashShield.report(FeatureFlag::class.java, t)
                    }
                }
            }

            else -> if (isEnabled) com.facebook.e_2.p = true
        }
    }

    override fun createParsers(): Array<Parser> {
        return arrayOf<Parser>(StreamParser())
    }

    // Listeners of both kinds (3 and 4) ignore the event
    override fun invoke(listener: Any?) {
    }

    companion object {
        /** Maps 1, 2, 3, 4 to 0, 1, 2, -1. */
        @JvmStatic
        fun toIndex(value: Int): Int {
            // Any value outside 1 to 4 throws NullPointerException.
            return when (value) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> -1
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun combineHash(map: Map<*, *>, offset: Int, factor: Int): Int {
            val hashCode = map.hashCode()
            // Int overflow wraps silently. For example, a hashCode of 10 with offset 1 and factor
            // 31 gives 341.
            val i = (hashCode + offset) * factor
            return i
        }

        @JvmStatic
        fun rememberHolder(composer: Composer): ValueHolder {
            val holder = ValueHolder()
            composer.v(holder)
            return holder
        }

        @JvmStatic
        fun putAndWrap(
            map: LinkedHashMap<String, RegistryEntry>,
            key: String,
            entry: RegistryEntry,
            source: LinkedHashMap<String, RegistryEntry>
        ): fn1 {
            // The entry goes into map, but the returned wrapper is built from source, which may be
            // a different map.
            map.put(key, entry)
            return fn1(source)
        }

        @JvmStatic
        fun concat(value: Any?, prefix: String): String {
            val sb = StringBuilder(prefix)
            return sb.append(value).toString()
        }

        @JvmStatic
        fun appendFormatted(args: Array<Any?>, count: Int, format: String, builder: StringBuilder): String {
            // Only the first count args are formatted. If count exceeds args.size, the copy is
            // padded with nulls; a negative count throws NegativeArraySizeException.
            val formatted = String.format(format, *Arrays.copyOf(args, count))
            builder.append(formatted)
            return builder.toString()
        }

        @JvmStatic
        fun appendPair(first: Int, second: Int, firstLabel: String, secondLabel: String, builder: StringBuilder) {
            // No separators are added. For example, (3, 4, "w=", ", h=") appends "w=3, h=4".
            builder.append(firstLabel)
            builder.append(first)
            builder.append(secondLabel)
            builder.append(second)
        }

        /** Logs [message] under a tag made of the builder's text followed by the enum's name. */
        @JvmStatic
        fun logWithTag(value: e_2, builder: StringBuilder, checkMessage: String, message: String) {
            // The builder is changed in place, so any text it already holds becomes part of the
            // tag.
            builder.append(value.name)
            val tag = builder.toString()
            Log.d(tag, message)
        }
    }
}
