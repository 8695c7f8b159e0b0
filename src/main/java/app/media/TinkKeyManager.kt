/*
 * Combines several small implementations in one class: a component factory, an extractor provider,
 * a listener event, and Tink key serialization and primitive creation. The kind set at
 * construction decides what invoke and j do, and the two secondary constructors fix kind to 3 or 2
 * and drop their arguments. g turns AES-GCM parameters into a serialized key template, and h reads
 * an ECDSA private-key template back into parameters. j builds an AES-GCM AEAD for kind 9. For any
 * other kind it rebuilds an RSA CRT private key, builds a PKCS#1 signer and returns it only after
 * the signer passes a sign-and-verify test.
 */
package app.media

import dramerex.rb1

import android.os.Build

import app.crypto.Parameters
import app.crypto.aead.AesGcmKey
import app.crypto.aead.AesGcmParameters
import app.crypto.aead.internal.AesGcmProtoSerialization
import app.crypto.aead.internal.AesGcmSupport
import app.crypto.config.FipsUtil
import app.media.Key
import app.crypto.proto.AesGcmKeyFormat
import app.crypto.proto.EcdsaKeyFormat
import app.crypto.proto.KeyTemplate
import app.crypto.signature.EcdsaParameters
import app.crypto.signature.RsaSsaPkcs1Parameters
import app.crypto.signature.RsaSsaPkcs1PrivateKey
import app.crypto.signature.internal.EcdsaProtoConverters
import app.crypto.signature.internal.ProviderRsaVerifier
import app.crypto.signature.internal.RsaSsaPkcs1Signer
import app.crypto.subtle.AesGcmAead
import app.crypto.subtle.EngineFactory
import app.crypto.subtle.KeySizeValidator
import app.crypto.subtle.RsaSignatureVerifiers
import app.crypto.util.SecretBytes
import app.extractor.ExtractorProvider
import app.extractor.StreamExtractor
import app.extractor.container.ContainerExtractor
import app.playback.PlaybackAnalyticsListener
import app.playback.session.PlaybackSession
import app.playback.util.ListenerList
import app.registry.ComponentContainer
import app.registry.ComponentFactory

import com.google.crypto.tink.internal.A_2
import com.google.crypto.tink.internal.C_2
import com.google.crypto.tink.internal.G_2
import com.google.crypto.tink.internal.K_2
import com.google.crypto.tink.internal.Q_2
import com.google.crypto.tink.internal.a_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.google.crypto.tink.shaded.protobuf.z_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.RSAPrivateCrtKeySpec

import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.internal.M_2

import org.json.JSONException

/**
 * Combines several small callback, factory and serialization implementations;
 * [kind] selects what [invoke] and [j] do.
 */
class TinkKeyManager(val kind: Int) :
    ImageCallbacks.Callback,
    ExtractorProvider,
    ListenerList.Event,
    ComponentFactory,
    G_2.a_2,
    C_2.a_2,
    A_2.a_2 {

    /**
     * None of the arguments are kept; the instance simply gets kind 3.
     */
    constructor(position: Int, value: Long, eventInfo: PlaybackAnalyticsListener.EventInfo) : this(3)

    /**
     * As above, the arguments are dropped and kind is 2.
     */
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, label: String, first: Long, second: Long) : this(2)

    override fun create(container: ComponentContainer): Any = FirebaseSessionsRegistrar.b(container)

    @Throws(GeneralSecurityException::class)
    override fun g(parameters: Parameters): K_2 {
        // Parameters of any other type throw ClassCastException. Validation may throw
        // GeneralSecurityException before any template is built.
        val aesParameters = parameters as AesGcmParameters
        AesGcmProtoSerialization.validateParameters(aesParameters)
        val template = KeyTemplate.newBuilder()
        // The type URL marks the template as an AES-GCM key, which the matching parser checks.
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val format = AesGcmKeyFormat.newBuilder()
        format.k()
        // The key size in bytes is copied from the parameters into the format message.
        AesGcmKeyFormat.setKeySize(format.b as AesGcmKeyFormat, aesParameters.keySizeBytes)
        // The serialized format becomes the template value, and the output prefix type is taken
        // from the parameters' variant.
        template.setValue((format.h() as AesGcmKeyFormat).d())
        template.setOutputPrefixType(AesGcmProtoSerialization.toOutputPrefixType(aesParameters.variant))
        return K_2.a(template.h())
    }

    @Throws(GeneralSecurityException::class)
    override fun h(serialization: K_2): Parameters {
        val template = serialization.b
        // Only the ECDSA private key type URL is accepted. Any other URL throws
        // IllegalArgumentException, not GeneralSecurityException.
        if (template.typeUrl != "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to EcdsaProtoSerialization.parseParameters: " + template.typeUrl
            )
        }
        // A protobuf parse failure, caught as z_2, is rethrown as GeneralSecurityException with
        // the cause attached.
        val format = try {
            EcdsaKeyFormat.parseFrom(template.value, o_2.a())
        } catch (e: z_2) {
            throw GeneralSecurityException("Parsing EcdsaParameters failed: ", e)
        }
        val builder = EcdsaParameters.builder()
        // Hash, curve and encoding come from the parsed format, while the variant comes from the
        // template's output prefix type.
        builder.hashType = EcdsaProtoConverters.toHashType(format.params.hashType)
        builder.curveType = EcdsaProtoConverters.toCurveType(format.params.curve)
        builder.signatureEncoding = EcdsaProtoConverters.toSignatureEncoding(format.params.encoding)
        builder.variant = EcdsaProtoConverters.toVariant(template.outputPrefixType)
        return builder.build()
    }

    override fun invoke(listener: Any?) {
        // Any kind other than 2 or 3 requires a PlaybackSession.Callback listener and calls its
        // onEvent.
        when (kind) {
            2 -> listener as PlaybackAnalyticsListener
            3 -> listener as PlaybackAnalyticsListener
            else -> (listener as PlaybackSession.Callback).onEvent()
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun j(key: Key): Any {
        // Kind 9 builds an AES-GCM AEAD, and every other kind is treated as an RSA PKCS#1 private
        // key.
        return when (kind) {
            9 -> {
                val aesKey = key as AesGcmKey
                val parameters = aesKey.parameters
                // Only a 12-byte IV is accepted; for example 16 is rejected with "Expected IV Size
                // 12, got 16".
                if (parameters.ivSizeBytes != 12) {
                    val message = "Expected IV Size 12, got " + parameters.ivSizeBytes
                    throw GeneralSecurityException(message)
                }
                val tagSize = parameters.tagSizeBytes
                // Likewise, the tag must be exactly 16 bytes.
                if (tagSize != 16) {
                    val message = "Expected tag Size 16, got $tagSize"
                    throw GeneralSecurityException(message)
                }
                val keyBytes = (aesKey.keyBytes.value as SecretBytes).toByteArray()
                // If the FIPS compatibility check fails, the AEAD is refused before the key is
                // used.
                if (!FipsUtil.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.")
                }
                AesGcmSupport.STATE
                // The key length is checked before the AES key spec is built, so a bad length
                // fails with an exception from the validator.
                KeySizeValidator.validateAesKeySize(keyBytes.size)
                // The key's output prefix bytes are handed to the AEAD together with the AES key.
                AesGcmAead(SecretKeySpec(keyBytes, "AES"), aesKey.outputPrefix.toByteArray())
            }
            else -> {
                val rsaKey = key as RsaSsaPkcs1PrivateKey
                Q_2.a
                val provider: Provider?
                if (System.getProperty("java.vendor") == "The Android Project") {
                    val isAndroid = System.getProperty("java.vendor") == "The Android Project"
                    // Inside this branch isAndroid is always true, so the !! always sees SDK_INT.
                    provider = if ((if (!isAndroid) null else Build.VERSION.SDK_INT)!! > 21) a_2.a() else null
                } else {
                    provider = a_2.a()
                }
                // With no provider, the key factory comes from the default engine policy.
                val keyFactory: KeyFactory = if (provider != null) KeyFactory.getInstance("RSA", provider)
                else EngineFactory.KEY_FACTORY.policy.getInstance("RSA")
                val publicKey = rsaKey.publicKey
                val modulus = publicKey.modulus
                val publicExponent = publicKey.parameters.publicExponent
                val privateExponent = rsaKey.privateExponent.value as BigInteger
                val primeP = rsaKey.primeP.value as BigInteger
                val primeQ = rsaKey.primeQ.value as BigInteger
                val primeExponentP = rsaKey.primeExponentP.value as BigInteger
                val primeExponentQ = rsaKey.primeExponentQ.value as BigInteger
                val crtCoefficient = rsaKey.crtCoefficient.value as BigInteger
                // The full CRT private key is rebuilt from the public modulus and exponent plus
                // the six private values taken out of their wrappers.
                val privateCrtKey = keyFactory.generatePrivate(
                    RSAPrivateCrtKeySpec(
                        modulus, publicExponent,
                        privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient
                    )
                ) as RSAPrivateCrtKey
                val keyPublicPart = rsaKey.publicKey
                // The verifier uses the same provider as the key factory when one exists, so the
                // self-test below runs on the same provider.
                val verifier = if (provider != null) ProviderRsaVerifier.create(keyPublicPart, provider)
                else RsaSignatureVerifiers.create(keyPublicPart)
                val hashType = keyPublicPart.parameters.hashType
                val outputPrefix = rsaKey.outputPrefix.toByteArray()
                // The LEGACY variant appends a fixed suffix to each signed message, and other
                // variants append nothing.
                val messageSuffix =
                    if (keyPublicPart.parameters.variant == RsaSsaPkcs1Parameters.Variant.LEGACY) RsaSsaPkcs1Signer.LEGACY_MESSAGE_SUFFIX
                    else RsaSsaPkcs1Signer.EMPTY_SUFFIX
                val signer = RsaSsaPkcs1Signer(privateCrtKey, hashType, outputPrefix, messageSuffix, verifier, provider)
                // Signs the test data once and verifies the result before returning the signer.
                val testData = RsaSsaPkcs1Signer.TEST_DATA
                val signerProvider = signer.provider
                val algorithm = signer.signatureAlgorithm
                // The signature engine follows the same rule as the key factory: the signer's
                // provider if set, otherwise the default engine policy.
                val signature: Signature = if (signerProvider != null) {
                    Signature.getInstance(algorithm, signerProvider)
                } else {
                    EngineFactory.SIGNATURE.policy.getInstance(algorithm)
                }
                signature.initSign(signer.privateKey)
                signature.update(testData)
                val suffix = signer.messageSuffix
                // The suffix is fed only when non-empty, matching how the signer builds the
                // message it signs.
                if (suffix.size > 0) {
                    signature.update(suffix)
                }
                val rawSignature = signature.sign()
                val prefix = signer.outputPrefix
                // With an empty output prefix, the raw signature is verified unchanged.
                val fullSignature = if (prefix.size > 0) M_2.c(prefix, rawSignature) else rawSignature
                try {
                    // A failed check becomes IllegalStateException, so callers that catch only
                    // GeneralSecurityException will not catch it.
                    signer.verifier.verify(fullSignature, testData)
                    signer
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException("RSA signature computation error", e)
                }
            }
        }
    }

    /**
     * Each call returns a new one-element array with a fresh ContainerExtractor.
     */
    override fun createExtractors(): Array<StreamExtractor> = arrayOf<StreamExtractor>(ContainerExtractor())

    companion object {
        @JvmStatic
        fun _getNumber(value: Int): Int {
            // Value 10 is rejected here with IllegalArgumentException before the mapping below.
            if (value == 10) {
                rb1.a
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
            // Values 1 to 9 map to one less; for example 4 gives 3. Any value outside 1 to 10
            // throws NullPointerException.
            return when (value) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> -1
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun prefixed(value: Any?, prefix: String): String {
            // The prefix comes first and then the value's text; a null value is added as "null".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendMessage(e: JSONException, builder: StringBuilder): String {
            // The caller's builder is changed in place, and a null message is added as the text
            // "null".
            builder.append(e.message)
            return builder.toString()
        }
    }
}
