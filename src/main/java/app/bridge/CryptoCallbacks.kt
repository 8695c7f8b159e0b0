/*
 * Gathers many unrelated single-method callbacks in one class, and the integer kind set at
 * construction picks the behaviour only in j. Every other override casts its argument or reads a
 * fixed source and returns at once. The key-parsing methods e and h check the type URL first, then
 * parse the protobuf payload and build a key or parameters object. j turns a key into a usable
 * primitive: a wrapped legacy primitive when kind is 12, an Ed25519 signer otherwise. The
 * companion helpers are stateless.
 */
package app.bridge

import aead.AesEaxSettings
import aead.XChaChaKey
import android.util.JsonReader
import app.navigation.CoroutineLaunchBlock
import app.navigation.LaunchOptions
import com.google.crypto.tink.internal.A_2
import com.google.crypto.tink.internal.G_2
import com.google.crypto.tink.internal.J_2
import com.google.crypto.tink.internal.K_2
import com.google.crypto.tink.internal.y_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.gson.internal.ObjectConstructor
import components.ComponentLookup
import components.InstanceFactory
import fips.FipsSupport
import formats.AesEaxFormats
import formats.XChaChaFormats
import functional.ValueConsumer
import inject.ValueProvider
import jce.JceSigner
import json.JsonValues
import keyproto.AesEaxKeyFormatMessage
import keyproto.XChaChaKeyMessage
import keys.CryptoKey
import logging.AppLogger
import media.ListenerGroup
import playback.PlaybackListener
import primitives.KeyParameters
import primitives.LegacyPrimitive
import secrets.ByteSequence
import secrets.SecretKeyBytes
import signature.SigningKey
import signature.SigningParameters
import signers.NativeSigner
import stats.Counters
import wrappers.LegacyPrimitiveWrapper
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService

class CryptoCallbacks(@JvmField val kind: Int) : TransferFunction, InstanceFactory, JsonValues.Reader,
	ListenerGroup.Event, ObjectConstructor<Any>, A_2.a_2, com.google.crypto.tink.internal.j_2.a_2, G_2.a_2,
	ValueConsumer {

	/**
	 * Both arguments are ignored and kind is fixed at 5, so j takes the signer branch for objects
	 * built here.
	 */
	constructor(eventContext: PlaybackListener.Context, counters: Counters) : this(5)

	/**
	 * All three arguments are ignored and kind is fixed at 4.
	 */
	constructor(eventContext: PlaybackListener.Context, enabled: Boolean, index: Int) : this(4)

	override fun accept(o: Any?) {
		// The argument must be a Throwable, or a ClassCastException follows. A null message is
		// appended as the text "null".
		AppLogger.log("Impression store read fail: " + (o as Throwable).message)
	}

	override fun create(lookup: ComponentLookup): Any? {
		// The lookup argument is unused. The cast throws if the stored value is not a
		// ScheduledExecutorService.
		return ExecutorsRegistrar.c.get() as ScheduledExecutorService
	}

	@Throws(GeneralSecurityException::class)
	override fun e(serialization: J_2): CryptoKey {
		// A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, so
		// callers catching only the declared exception will not catch it.
		if (serialization.a != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
			throw IllegalArgumentException(
					"Wrong type URL in call to "
							+ "XChaCha20Poly1305ProtoSerialization.parseKey"
			)
		}
		try {
			val keyFormat: XChaChaKeyMessage =
					XChaChaKeyMessage.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.o_2.a())
			// Only version 0 is accepted, so any other version number is rejected before key
			// material is read.
			if (keyFormat.getVersion() != 0) {
				throw GeneralSecurityException("Only version 0 keys are accepted")
			}
			// The variant comes from the serialization's prefix type through XChaChaFormats, and
			// the raw key value is wrapped as secret key bytes.
			return XChaChaKey.create(
					XChaChaFormats.toVariant(serialization.e),
					SecretKeyBytes(ByteSequence.copyOf(keyFormat.getKeyValue().t())),
					serialization.f
			)
		} catch (e: com.google.crypto.tink.shaded.protobuf.z_2) {
			// The parse failure is rethrown without its cause, unlike the parameters parser below.
			throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
		}
	}

	override fun construct(): Any {
		return LinkedHashMap<Any?, Any?>()
	}

	@Throws(GeneralSecurityException::class)
	override fun h(serialization: K_2): KeyParameters {
		val template = serialization.b
		if (template.getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
			throw IllegalArgumentException(
					"Wrong type URL in call"
							+ " to AesEaxProtoSerialization.parseParameters: "
							+ template.getTypeUrl()
			)
		}
		val format: AesEaxKeyFormatMessage
		try {
			format =
					AesEaxKeyFormatMessage.parseFrom(
							template.getValue(),
							com.google.crypto.tink.shaded.protobuf.o_2.a()
					)
		} catch (e: com.google.crypto.tink.shaded.protobuf.z_2) {
			throw GeneralSecurityException("Parsing AesEaxParameters failed: ", e)
		}
		// Key size comes from the format, IV size from its nested params, and tag size is left at
		// the builder default. The variant is mapped from the template's output prefix type.
		val builder: AesEaxSettings.Builder = AesEaxSettings.builder()
		builder.setKeySize(format.getKeySize())
		builder.setIvSize(format.getParams().getIvSize())
		builder.useDefaultTagSize()
		builder.variant = AesEaxFormats.toVariant(template.getOutputPrefixType())
		return builder.build()
	}

	override fun invoke(listener: Any?) {
		// Both listener variants ignore the event.
		listener as PlaybackListener
	}

	@Throws(GeneralSecurityException::class)
	override fun j(key: CryptoKey): Any {
		// Only kind 12 reaches the legacy branch, and every other kind builds a signer.
		return when (kind) {
			12 -> {
				val legacyKey = key as com.google.crypto.tink.internal.n_2
				val serialization = legacyKey.e
				com.google.crypto.tink.internal.n_2.L0(serialization)
				val keyManager =
						com.google.crypto.tink.internal.h_2.d.a(
								LegacyPrimitive::class.java, serialization.a
						).c(serialization.c) as LegacyPrimitive
				// Prefix-type ordinals 1 through 4 are accepted. Ordinal 0 or any larger value
				// throws GeneralSecurityException before the primitive is wrapped.
				val ordinal = serialization.e.ordinal
				val prefixSource = legacyKey.e
				// Builds the output prefix for the key's prefix type.
				when (ordinal) {
					1 -> y_2.b(prefixSource.f).b()
					2 -> y_2.a(prefixSource.f).b()
					3 -> y_2.a.b()
					4 -> y_2.a(prefixSource.f).b()
					else -> throw GeneralSecurityException("unknown output prefix type")
				}
				LegacyPrimitiveWrapper(keyManager)
			}
			else -> {
				val signingKey = key as SigningKey
				// Ed25519 is refused whenever the non-FIPS compatibility check fails.
				if (!FipsSupport.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
					throw GeneralSecurityException("Can not use Ed25519 in FIPS-mode.")
				}
				// The native signer is tried first. If it throws GeneralSecurityException, a JCE
				// signer is built from the public and secret key bytes, with a one-byte zero
				// suffix for the LEGACY variant and an empty suffix otherwise.
				try {
					NativeSigner.create(signingKey)
				} catch (e: GeneralSecurityException) {
					JceSigner(
							signingKey.publicKey.toBytes(), signingKey.secretKey.toBytes(),
							if (signingKey.parameters.variant == SigningParameters.Variant.LEGACY) {
								byteArrayOf(0)
							} else byteArrayOf()
					)
				}
			}
		}
	}

	@Throws(IOException::class)
	override fun readValue(reader: JsonReader): Any? {
		return JsonValues.parse(reader)
	}

	override fun convert(srgb: Double): Double {
		// Uses the shared default curve parameters whatever kind is.
		return TransferCurves.evaluate(TransferCurves.defaultParameters, srgb)
	}

	companion object {
		@JvmStatic
		fun configure(launchBlock: CoroutineLaunchBlock): LaunchOptions {
			// The options are created, prepared and then finished, in that order, before they are
			// returned.
			val options: LaunchOptions = launchBlock.createOptions()
			options.prepare()
			options.finish()
			return options
		}

		@JvmStatic
		fun lowercaseWith(
				locale: Locale,
				localeExpression: String,
				text: String,
				targetLocale: Locale,
				resultExpression: String
		): String {
			// Only text and targetLocale affect the result, and the other three parameters are
			// ignored.
			return text.lowercase(targetLocale)
		}

		@JvmStatic
		fun buildMessage(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
			// For example, buildMessage(3, 7, "a", "-", "b") yields "a3-7b".
			return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
		}

		@JvmStatic
		fun singleEntryMap(key: Class<*>, value: ValueProvider): HashMap<Any?, Any?> {
			val map = HashMap<Any?, Any?>()
			map[key] = value
			return map
		}

		@JvmStatic
		fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
			// The four strings are appended in argument order to the caller's builder, and nothing
			// is returned.
			builder.append(first)
			builder.append(second)
			builder.append(third)
			builder.append(fourth)
		}
	}
}
