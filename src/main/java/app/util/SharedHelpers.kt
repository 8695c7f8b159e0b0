/*
 * Gathers unrelated helpers into one class. An instance, picked by its variant number, maps
 * numbers to n30 constants, passes messages and failures to LogSink, and returns a value from a
 * source chosen by that variant. The companion holds static helpers that are each called on their
 * own. They cover Compose slot and modifier handling, a packet timestamp reader, unsigned number
 * conversions, RSA key parsing, fetching and verification, bitmap colour-space choice, paragraph
 * binary searches, polymorphic serializer lookup, time-unit conversion and a cookie date parser.
 * parseCookieDate relies on requireFound, forEachLineInRange on findParagraphIndex and
 * createBitmap on createCustomSpace.
 */
package app.util

import dramerex.n30

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.util.Base64

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.fragment.app.FragmentActivity

import callbacks.CallbackLambdas

import changes.ChangeTracker

import checks.Preconditions

import colorspace.ColorSpaceSet
import colorspace.IndexMessages
import colorspace.MessageBuilders
import colorspace.RgbSpace

import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.c2

import cookies.DayLeadDigit
import cookies.DaySuffixRest
import cookies.DaySuffixStart
import cookies.DayTrailDigit
import cookies.HourLeadDigit
import cookies.HourSeparator
import cookies.HourTrailDigit
import cookies.InvalidDateException
import cookies.MinuteLeadDigit
import cookies.MinuteSeparator
import cookies.MinuteTrailDigit
import cookies.SecondLeadDigit
import cookies.SecondTrailDigit
import cookies.StatusCode
import cookies.TextLexer
import cookies.TimeSuffixRest
import cookies.TimeSuffixStart
import cookies.TokenMatchers
import cookies.YearOptionalDigit
import cookies.YearRequiredDigit
import cookies.YearSuffixRest
import cookies.YearSuffixStart

import dates.GmtDates
import dates.MonthName

import decoding.CompositeReader

import durations.UnitKind

import factories.Factory

import flags.FlagRegistry
import flags.FlagSource

import fonts.FontRegistry

import graphics.BitmapConfigs
import graphics.BitmapImage
import graphics.EotfOperator
import graphics.OetfOperator

import io.ktor.util.date.GMTDate

import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import joining.ListJoin

import kotlin.jvm.internal.Ref

import kotlinx.serialization.encoding.Encoder

import lambdas.CharPredicates
import lambdas.SharedLambdas

import logging.LogSink

import mapping.NumberLookup

import media.ParsableBytes

import messages.MessageListener

import modifiers.ConfigElement
import modifiers.ModifierConfig

import paragraphs.ParagraphSpan
import paragraphs.TextRanges

import screens.ScreenHook

import serial.PolymorphicBase
import serial.SubtypeErrors

import serialization.DeserializerStrategy
import serialization.SerializerStrategy
import serialization.UnknownFieldError

import settings.FlagState

import slots.SlotCursor

import typography.FontType

import validation.CombinedFunction

import work.WorkKey
import work.WorkRecord

import wrappers.Wrapper

/**
 * The variant given at construction only affects zza. Every other instance member behaves the same
 * for all variants.
 */
open class SharedHelpers(@JvmField val variant: Int) : NumberLookup, MessageListener, FlagSource, ScreenHook {

    /**
     * Numbers 0 to 5 map to the six listed constants in order. Any other number, negatives
     * included, falls back to UNSPECIFIED, so an unknown value never throws here.
     */
    override fun fromNumber(number: Int): n30 = when (number) {
        0 -> n30.UNSPECIFIED
        1 -> n30.TAILORED_WARNING_CT_BASE
        2 -> n30.TAILORED_WARNING_CT
        3 -> n30.TAILORED_WARNING_CT_ACCOUNT_INFO
        4 -> n30.TAILORED_WARNING_SUSPICIOUS_BASE
        5 -> n30.TAILORED_WARNING_SUSPICIOUS
        else -> n30.UNSPECIFIED
    }

    /**
     * Messages go to LogSink.write and failures to LogSink.writeError, unchanged and unfiltered.
     */
    override fun onMessage(message: String) {
        LogSink.write(message)
    }

    override fun onFailure(message: String) {
        LogSink.writeError(message)
    }

    override fun attach(activity: FragmentActivity) {}

    /**
     * attach does nothing, and the priority is the fixed value 3 for every variant.
     */
    override fun priority(): Int = 3

    /**
     * Each branch first evaluates FlagRegistry.all and discards it, then reads a holder chosen by
     * variant. Variants 14 and 16 use two different accessors of the same holder and narrow the
     * result to Int. Variant 15 uses another holder. Every other variant, 17 included, takes the
     * last branch.
     */
    override fun zza(): Any? {
        return when (variant) {
            14 -> {
                FlagRegistry.all
                c2.b.get().Y().toInt()
            }
            15 -> {
                FlagRegistry.all
                O2_2.b.get().zza()
            }
            16 -> {
                FlagRegistry.all
                c2.b.get().T().toInt()
            }
            else -> {
                FlagRegistry.all
                R2_2.b.get().zzc()
            }
        }
    }

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1. readTimestamp returns it whenever no timestamp can be read.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * One shared instance exists for each variant from 14 to 17, matching the branches of zza.
         */
        @JvmField
        val kind14: SharedHelpers = SharedHelpers(14)

        @JvmField
        val kind15: SharedHelpers = SharedHelpers(15)

        @JvmField
        val kind16: SharedHelpers = SharedHelpers(16)

        @JvmField
        val kind17: SharedHelpers = SharedHelpers(17)

        /**
         * then() keeps the receiver's elements first, so the ConfigElement wrapping the config is
         * applied after them.
         */
        @JvmStatic
        fun Modifier.applyModifier(modifier: ModifierConfig): Modifier = this.then(ConfigElement(modifier))

        @JvmStatic
        fun SlotCursor.skipToPosition(tracker: ChangeTracker, targetPosition: Int) {
            // Each pass closes the current group and moves outward, until the target lies strictly
            // between position and limit. A cursor at 0 with target 0 returns at once without
            // closing anything.
            while (true) {
                val currentPosition = this.position
                if ((targetPosition > currentPosition && targetPosition < this.limit) ||
                    (currentPosition == 0 && targetPosition == 0)
                ) {
                    return
                }
                this.skipToGroupEnd()
                // The tracker is moved up only when the slot reached after skipping is a node.
                // endGroup then runs in either case.
                if (this.isNode(this.position)) {
                    tracker.moveUp()
                }
                this.endGroup()
            }
        }

        // Reads the 33-bit timestamp carried in the packet's adaptation field, or TIME_UNSET.
        @JvmStatic
        fun ParsableBytes.readTimestamp(position: Int, expectedPid: Int): Long {
            this.setPosition(position)
            // Five bytes are needed: the 4-byte header word plus the byte after it.
            if (this.bytesLeft() < 5) return TIME_UNSET
            val headerData = this.readInt()
            // Any packet whose header word has bit 0x800000 set is rejected.
            if ((headerData and 0x800000) != 0) return TIME_UNSET
            // The 13-bit field under mask 0x1fff00, shifted right by 8, must equal expectedPid.
            // Otherwise the packet is skipped.
            if ((headerData and 0x1fff00) shr 8 != expectedPid) return TIME_UNSET
            // The && chain short-circuits. The length byte is read only if bit 0x20 is set, and
            // the flag byte is read only if that length is at least 7 and 7 bytes remain. Bit 0x10
            // of the flag byte must be set.
            if ((headerData and 0x20) != 0 && this.readUnsignedByte() >= 7 && this.bytesLeft() >= 7 &&
                (this.readUnsignedByte() and 0x10) == 16
            ) {
                val stamp = ByteArray(6)
                this.readBytes(stamp, 0, 6)
                // Bytes 0 to 3 supply the top 32 bits and the high bit of byte 4 supplies the
                // lowest bit. For example, bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3. Byte 5
                // and the rest of byte 4 are ignored.
                return ((stamp[0].toLong() and 0xffL) shl 25) or
                    ((stamp[1].toLong() and 0xffL) shl 17) or
                    ((stamp[2].toLong() and 0xffL) shl 9) or
                    ((stamp[3].toLong() and 0xffL) shl 1) or
                    ((stamp[4].toLong() and 0xffL) shr 7)
            }
            return TIME_UNSET
        }

        @JvmStatic
        fun throwUnknownField(index: Int): Nothing {
            // The message comes from IndexMessages.withIndex, given the index and the prefix text.
            throw UnknownFieldError(IndexMessages.withIndex(index, "An unknown field for index "))
        }

        @JvmStatic
        fun toCharArray(source: String): CharArray {
            // Copies one character at a time. An empty source gives an empty array.
            val charArray = CharArray(source.length)
            for (i in charArray.indices) {
                charArray[i] = source[i]
            }
            return charArray
        }

        // Reads the int as an unsigned value.
        @JvmStatic
        fun uintToDouble(value: Int): Double {
            // The sign bit counts as 2^31 and the low 31 bits are added. For -1 that is 2147483648
            // + 2147483647 = 4294967295.
            return ((value ushr 31) shl 30).toDouble() * 2 + (value and 0x7fffffff)
        }

        // Reads the long as an unsigned value.
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // The top 53 bits are scaled by 2048 and the low 11 bits added, so each part fits a
            // double on its own. -1L gives about 1.8446744073709552E19, which is 2^64 - 1 rounded.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Formats the long as unsigned: halves it first so the quotient fits in a signed long.
        @JvmStatic
        fun ulongToString(radix: Int, value: Long): String {
            if (value >= 0L) {
                return value.toString(radix)
            }
            val divisor = radix.toLong()
            // Halving before dividing approximates the unsigned value divided by the radix without
            // overflow. Radix 10 and value -1 give quotient 1844674407370955160 and a remainder of
            // 15.
            var quotient = ((value ushr 1) / divisor) shl 1
            var remainder = value - quotient * divisor
            // The remainder can reach up to twice the divisor, so one correction step is enough.
            // In the example it becomes 5 and the quotient 1844674407370955161.
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            // The remainder is below the radix, so it adds exactly one digit, giving
            // "18446744073709551615" in the example.
            return quotient.toString(radix) + remainder.toString(radix)
        }

        @JvmStatic
        fun Throwable.unwrapCancellation(): Throwable {
            var current: Throwable? = this
            // Walks down the cause chain past every CancellationException and returns the first
            // cause of another type.
            while (current is CancellationException) {
                // An exception that is its own cause would loop forever, so the original receiver
                // is returned instead.
                if (current == current.cause) {
                    return this
                }
                current = current.cause
            }
            // If the chain ends in a null cause while still inside cancellations, the receiver
            // itself is returned.
            return current ?: this
        }

        @JvmStatic
        fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
            // The signature text uses the URL-safe Base64 alphabet. Any exception while creating,
            // initialising, decoding or verifying gives false instead of being thrown.
            return try {
                val instance = Signature.getInstance("SHA256withRSA")
                instance.initVerify(key)
                instance.update(data.toByteArray(Charsets.UTF_8))
                instance.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun createBitmap(width: Int, height: Int, configInt: Int): BitmapImage {
            // The colour space is chosen from config, and config is set to the sRGB entry here.
            val config = ColorSpaceSet.srgb
            BitmapConfigs.toBitmapConfig(configInt)
            val sdk = Build.VERSION.SDK_INT
            val bitmapConfig = BitmapConfigs.toBitmapConfig(configInt)
            // Each named ColorSpaceSet entry maps to the platform space of the same name. Entries
            // not listed go to createCustomSpace along with the current SDK level.
            val colorSpace: ColorSpace =
                when {
                    config == ColorSpaceSet.srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
                    config == ColorSpaceSet.aces -> ColorSpace.get(ColorSpace.Named.ACES)
                    config == ColorSpaceSet.acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
                    config == ColorSpaceSet.adobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                    config == ColorSpaceSet.bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
                    config == ColorSpaceSet.bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
                    config == ColorSpaceSet.cieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
                    config == ColorSpaceSet.cieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                    config == ColorSpaceSet.dciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
                    config == ColorSpaceSet.displayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                    config == ColorSpaceSet.extendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                    config == ColorSpaceSet.linearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                    config == ColorSpaceSet.linearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                    config == ColorSpaceSet.ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
                    config == ColorSpaceSet.proPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                    config == ColorSpaceSet.smpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
                    else -> createCustomSpace(config, sdk)
                }

            // Passes no display metrics and hasAlpha = true. The width, height, config and colour
            // space come from above.
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, colorSpace)
            return BitmapImage(bitmap)
        }

        private fun createCustomSpace(config: RgbSpace?, sdk: Int): ColorSpace {
            // The BT2020_HLG and BT2020_PQ named spaces exist only from API 34. On lower levels
            // those entries fall through to the generic build below.
            if (sdk >= 34) {
                val namedSpace = when {
                    config == ColorSpaceSet.bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                    config == ColorSpaceSet.bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                    else -> null
                }
                if (namedSpace != null) {
                    return namedSpace
                }
            }

            // A null config falls back to sRGB.
            if (config == null) {
                return ColorSpace.get(ColorSpace.Named.SRGB)
            }

            // The white point is converted to XYZ form before it is passed to ColorSpace.Rgb.
            val whitePoint = config.whitePoint.toXyz()

            val curve = config.transferCurve
            var transferParameters: ColorSpace.Rgb.TransferParameters? = null
            // A transfer curve, when present, gives the parametric form. Its six coefficients and
            // gamma are passed through unchanged.
            if (curve != null) {
                transferParameters = ColorSpace.Rgb.TransferParameters(
                    curve.coefA,
                    curve.coefB,
                    curve.coefC,
                    curve.coefD,
                    curve.coefE,
                    curve.coefF,
                    curve.gamma,
                )
            }

            return if (transferParameters != null) {
                val rgb = ColorSpace.Rgb(config.name, config.primaries, whitePoint, transferParameters)

                val customTransform = config.transform
                // A NaN first element marks "no custom transform". Otherwise the space is rebuilt
                // from config.transform only when it differs from the one computed from primaries
                // and white point.
                if (!customTransform[0].isNaN() && !Arrays.equals(rgb.transform, customTransform)) {
                    ColorSpace.Rgb(config.name, customTransform, transferParameters)
                } else {
                    rgb
                }
            } else {
                // Without parametric coefficients, the OETF and EOTF functions are wrapped as
                // operators, and config.min and config.max bound the component range.
                ColorSpace.Rgb(
                    config.name,
                    config.primaries,
                    whitePoint,
                    OetfOperator(config.oetfOrig),
                    EotfOperator(config.eotfOrig),
                    config.min,
                    config.max,
                )
            }
        }

        @JvmStatic
        fun createWrapper(): Wrapper {
            return Wrapper(Factory.create())
        }

        @JvmStatic
        fun requireFound(source: String, field: String, value: Any?) {
            if (value == null) {
                throw InvalidDateException(source, "Could not find " + field)
            }
        }

        @JvmStatic
        fun combineValidators(vararg validators: Function1<*, *>): CombinedFunction {
            // An empty argument list throws IllegalArgumentException before anything is built.
            require(validators.isNotEmpty())
            return CombinedFunction(1, validators)
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Null sorts before any non-null value, and two nulls compare equal. Otherwise the
            // first value's compareTo decides.
            if (first == null) {
                return if (second == null) 0 else -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun Double.convertDuration(sourceUnit: UnitKind, targetUnit: UnitKind): Double {
            val target = targetUnit.timeUnit
            val source = sourceUnit.timeUnit
            // TimeUnit.convert truncates, so factor is 0 when the target unit is coarser. In that
            // case the value is divided instead. For example, 1.5 hours to minutes gives factor 60
            // and 90.0, while 90 seconds to minutes gives factor 0 and 90 / 60 = 1.5.
            val factor = target.convert(1L, source)
            return if (factor > 0L) this * factor else this / source.convert(1L, target)
        }

        @JvmStatic
        fun Long.convertTimeAmount(sourceUnit: UnitKind, targetUnit: UnitKind): Long {
            // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
            // Long.MAX_VALUE on overflow. For example, 90 seconds to minutes gives 1.
            return targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun Long.convertTimeValue(sourceUnit: UnitKind, targetUnit: UnitKind): Long {
            // Same conversion as convertTimeAmount, with the same truncation and saturation.
            return targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun Double.doubleToClampedInt(): Int {
            // Maps the double onto the unsigned 32-bit range stored in an Int. NaN and values of
            // zero or below give 0, and values at or above 4294967295 give -1, which has all bits
            // set.
            if (this.isNaN()) return 0
            if (this <= 0.0) return 0
            if (this >= 4.294967295E9) return -1
            if (this <= 2.147483647E9) return this.toInt()
            // Values above Int.MAX_VALUE are split so the addition wraps. 3e9 becomes 852516353 +
            // 2147483647, which is -1294967296, the Int whose unsigned reading is 3000000000.
            return (this - Int.MAX_VALUE).toInt() + Int.MAX_VALUE
        }

        @JvmStatic
        fun Int.findParagraphIndex(paragraphs: List<ParagraphSpan>): Int {
            val index = this
            // last() throws NoSuchElementException on an empty list, so paragraphs must not be
            // empty.
            val lastEnd = paragraphs.last().endIndex
            if (index > paragraphs.last().endIndex) {
                Preconditions.fail("Index " + index + " should be less or equal than last line's end " + lastEnd)
            }

            // Spans are half-open [start, end). The final end offset would match no span, so it is
            // mapped to the last paragraph directly.
            if (index == lastEnd) {
                return paragraphs.size - 1
            }
            var high = paragraphs.size - 1
            var low = 0
            var found: Int
            while (true) {
                if (low > high) {
                    found = -(low + 1)
                    break
                }
                // Binary search over spans ordered by offset. cmp is 0 when startIndex <= index <
                // endIndex, so the match is the span that contains index.
                found = (low + high) ushr 1
                val span = paragraphs[found]
                val cmp = if (span.startIndex > index) 1 else if (span.endIndex <= index) -1 else 0
                if (cmp < 0) {
                    low = found + 1
                    continue
                }
                if (cmp <= 0) {
                    break
                }
                high = found - 1
            }

            // A negative found means no span contains index. It is the insertion point encoded as
            // -(low + 1), and it triggers the failure report with the spans listed.
            if (found >= 0 && found < paragraphs.size) {
                return found
            }
            Preconditions.fail(
                MessageBuilders.startBuilder(found, "Found paragraph index ", " should be in range [0, ")
                    .append(paragraphs.size)
                    .append(").\nDebug info: index=")
                    .append(index)
                    .append(", paragraphs=[")
                    .append(ListJoin.join(paragraphs, null, SharedLambdas(8), 31))
                    .append(']')
                    .toString(),
            )
            return found
        }

        @JvmStatic
        fun Int.findParagraphIndexNoCheck(paragraphs: List<ParagraphSpan>): Int {
            val lineIndex = this
            var high = paragraphs.size - 1
            var low = 0

            while (low <= high) {
                val mid = (low + high) ushr 1
                val span = paragraphs[mid]
                // The same half-open search as findParagraphIndex, but on line indices and without
                // the end-of-text case. For spans [0,3) and [3,5), lineIndex 4 returns 1 and
                // lineIndex 5 returns -3.
                val cmp = if (span.startLineIndex > lineIndex) 1 else if (span.endLineIndex <= lineIndex) -1 else 0

                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }

            return -(low + 1)
        }

        @JvmStatic
        fun ArrayList<ParagraphSpan>.findLineIndex(y: Float): Int {
            // Positions above the first top clamp to 0, and positions at or below the last bottom
            // clamp to the last index. Otherwise the span with top <= y < bottom is found. A gap
            // between spans gives the negative insertion point.
            if (y <= 0.0f) {
                return 0
            }
            if (y >= this.last().bottom) {
                return this.lastIndex
            }
            var high = this.size - 1
            var low = 0

            while (low <= high) {
                val mid = (low + high) ushr 1
                val span = this[mid]
                val cmp = if (span.top > y) 1 else if (span.bottom <= y) -1 else 0

                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun ArrayList<ParagraphSpan>.forEachLineInRange(range: Long, action: Function1<ParagraphSpan, Unit>) {
            val size = this.size
            // Starts at the paragraph containing the range's min offset and stops at the first
            // span starting at or after its max offset.
            for (i in TextRanges.min(range).findParagraphIndex(this) until size) {
                val span = this[i]
                if (span.startIndex >= TextRanges.max(range)) {
                    break
                }
                // Empty spans, where start equals end, are skipped and never passed to action.
                if (span.startIndex != span.endIndex) {
                    action.invoke(span)
                }
            }
        }

        @JvmStatic
        fun <T : Any> PolymorphicBase<T>.findPolymorphicSerializer(
            decoder: CompositeReader,
            name: String?,
        ): DeserializerStrategy<T> {
            // When no deserializer is registered for name, the result comes from
            // SubtypeErrors.notRegistered with that name and the base class.
            return findDeserializer(decoder, name) ?: SubtypeErrors.notRegistered(name, baseClass())
        }

        @JvmStatic
        fun <T : Any> PolymorphicBase<T>.encodePolymorphic(encoder: Encoder, value: T): SerializerStrategy<T> {
            return findSerializer(encoder, value) ?: run {
                val subClass = value::class
                val base = baseClass()
                // simpleName is null for anonymous classes, so the class's toString is used in the
                // error instead.
                SubtypeErrors.notRegistered(subClass.simpleName ?: subClass.toString(), base)
            }
        }

        @JvmStatic
        fun WorkRecord.copyToRecord(): WorkKey {
            // Only id and generation are carried into the key.
            return WorkKey(id, generation)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun String.parsePublicKey(): PublicKey {
            // Removes line breaks and the PEM markers, leaving only the Base64 body.
            val key = this.replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val decodedKey = Base64.decode(key, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(decodedKey)
            // The decoded bytes are read as an X.509 encoded RSA public key. A wrong algorithm or
            // bad encoding throws the declared exceptions.
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }

        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchPublicKey(kid: String): String? {
            val host = "www." + com.facebook.e_2.s
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            // OpenIdKeyTask receives the lock, condition and result holder. It runs on the
            // executor and fills publicKey.element for the kid.
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val publicKey = Ref.ObjectRef<String>()
            com.facebook.e_2.c().execute(OpenIdKeyTask(url, publicKey, kid, lock, condition))
            // The lock must be held to await the condition. The wait ends when the task signals or
            // after 5000 ms.
            lock.lock()
            try {
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // After a timeout, or if the task stored nothing, this is null.
            return publicKey.element
        }

        @JvmStatic
        fun StatusCode.isSuccessful(): Boolean {
            val code = this.value
            // Only codes 200 to 299 count. For example, 204 is successful and 300 is not.
            return 200 <= code && code < 300
        }

        @JvmStatic
        fun Map<String, FlagState?>.filterEnabledKeys(predicate: (String) -> Boolean): ArrayList<String> {
            // A LinkedHashMap keeps the entries' original order, so the returned keys follow the
            // source map's iteration order.
            val enabled = LinkedHashMap<String, FlagState?>()
            for (entry in this.entries) {
                val value = entry.value
                val blocked = value?.blocked
                // An entry is kept only when its state is neither blocked nor dismissed.
                if (!blocked!! && !value!!.dismissed) {
                    enabled[entry.key] = entry.value
                }
            }
            val result = ArrayList<String>()
            for (key in enabled.keys) {
                // The predicate sees only the keys that passed the state filter.
                if (predicate(key)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun applyStyle(style: TextStyle, type: FontType, registry: FontRegistry): TextStyle {
            // When the registry has no family for this type, the style is returned unchanged.
            // Otherwise only fontFamily is replaced.
            val family = (registry.families as LinkedHashMap<*, *>)[type] as FontFamily? ?: return style
            return style.copy(fontFamily = family)
        }

        @JvmStatic
        fun parseCookieDate(source: String): GMTDate {
            val lexer = TextLexer(source)
            // Characters matching the leading predicate are skipped before the first token.
            lexer.skipWhile(CallbackLambdas(1))
            var hours: Int? = null
            var minutes: Int? = null
            var seconds: Int? = null
            var dayOfMonth: Int? = null
            var year: Int? = null
            var month: MonthName? = null

            while (true) {
                val text = lexer.source
                if (lexer.index >= text.length) {
                    break
                }
                // A token starts only where TokenMatchers accepts the character. It runs until
                // CharPredicates(2) stops matching.
                if (lexer.peekMatches(TokenMatchers(0))) {
                    val tokenStart = lexer.index
                    lexer.skipWhile(CharPredicates(2))
                    val token = text.substring(tokenStart, lexer.index)

                    // Each token fills the first still-missing field it matches: time, day, month, year.
                    token@ do {
                        // Time is tried only while any of its three parts is missing. All three
                        // are set together, and only when hour, separator, minute, separator and
                        // second are all accepted.
                        if (hours == null || minutes == null || seconds == null) {
                            val timeLexer = TextLexer(token)
                            val hourStart = timeLexer.index
                            if (timeLexer.acceptIf(HourLeadDigit.INSTANCE)) {
                                timeLexer.acceptIf(HourTrailDigit.INSTANCE)
                                // Each part is one required and one optional character, read by
                                // the lead and trail predicates and then converted with toInt.
                                val parsedHours = token.substring(hourStart, timeLexer.index).toInt()
                                if (timeLexer.acceptIf(HourSeparator.INSTANCE)) {
                                    val minuteStart = timeLexer.index
                                    if (timeLexer.acceptIf(MinuteLeadDigit.INSTANCE)) {
                                        timeLexer.acceptIf(MinuteTrailDigit.INSTANCE)
                                        val parsedMinutes = token.substring(minuteStart, timeLexer.index).toInt()
                                        if (timeLexer.acceptIf(MinuteSeparator.INSTANCE)) {
                                            val secondStart = timeLexer.index
                                            if (timeLexer.acceptIf(SecondLeadDigit.INSTANCE)) {
                                                timeLexer.acceptIf(SecondTrailDigit.INSTANCE)
                                                val parsedSeconds = token.substring(secondStart, timeLexer.index).toInt()
                                                if (timeLexer.acceptIf(TimeSuffixStart.INSTANCE)) {
                                                    timeLexer.skipWhile(TimeSuffixRest.INSTANCE)
                                                }
                                                hours = parsedHours
                                                minutes = parsedMinutes
                                                seconds = parsedSeconds
                                                break@token
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Once a day is set, later tokens skip this test and move on to month and
                        // year.
                        if (dayOfMonth == null) {
                            val dayLexer = TextLexer(token)
                            val dayStart = dayLexer.index
                            if (dayLexer.acceptIf(DayLeadDigit.INSTANCE)) {
                                dayLexer.acceptIf(DayTrailDigit.INSTANCE)
                                val parsedDay = token.substring(dayStart, dayLexer.index).toInt()
                                if (dayLexer.acceptIf(DaySuffixStart.INSTANCE)) {
                                    dayLexer.skipWhile(DaySuffixRest.INSTANCE)
                                }
                                dayOfMonth = parsedDay
                                break@token
                            }
                        }
                        // The month test needs at least three characters and compares the token's
                        // start, ignoring case, with each MonthName abbreviation in entry order.
                        // The first match wins.
                        if (month == null && token.length >= 3) {
                            for (candidate in MonthName.entries) {
                                if (token.startsWith(candidate.abbreviation, ignoreCase = true)) {
                                    month = candidate
                                    break@token
                                }
                            }
                        }
                        if (year == null) {
                            val yearLexer = TextLexer(token)
                            val yearStart = yearLexer.index
                            var digits = 0
                            // The year needs two characters accepted by YearRequiredDigit. Up to
                            // two more optional ones follow, so it spans two to four characters.
                            // With fewer required characters, no year is set.
                            while (true) {
                                if (digits >= 2) {
                                    for (i in 0 until 2) {
                                        yearLexer.acceptIf(YearOptionalDigit.INSTANCE)
                                    }
                                    val yearEnd = yearLexer.index
                                    val parsedYear = yearLexer.source.substring(yearStart, yearEnd).toInt()
                                    if (yearLexer.acceptIf(YearSuffixStart.INSTANCE)) {
                                        yearLexer.skipWhile(YearSuffixRest.INSTANCE)
                                    }
                                    year = parsedYear
                                    break
                                }
                                if (!yearLexer.acceptIf(YearRequiredDigit.INSTANCE)) {
                                    break
                                }
                                digits++
                            }
                        }
                    } while (false)

                    // The characters after each token are skipped before the next token is looked
                    // for.
                    lexer.skipWhile(SharedLambdas(1))
                }
            }

            // Two-digit years: 70-99 map to 19xx, 0-69 to 20xx.
            val parsedYear = year
            // For example, 94 becomes 1994, 15 becomes 2015, and 100 or more is left as parsed.
            if (parsedYear != null && parsedYear in 70..99) {
                year = parsedYear + 1900
            } else if (parsedYear != null && parsedYear in 0..69) {
                year = parsedYear + 2000
            }

            // Missing fields are reported in this order: day, month, year, then time.
            requireFound(source, "day-of-month", dayOfMonth)
            requireFound(source, "month", month)
            requireFound(source, "year", year)
            requireFound(source, "time", hours)
            requireFound(source, "time", minutes)
            requireFound(source, "time", seconds)

            // The fields are non-null here because requireFound threw otherwise. Each range is
            // checked, so day 32, year 1600, hour 24, minute 60 or second 60 is rejected.
            if (dayOfMonth!! !in 1..31) {
                throw InvalidDateException(source, "day-of-month not in [1,31]")
            }
            if (year!! < 1601) {
                throw InvalidDateException(source, "year >= 1601")
            }
            if (hours!! > 23) {
                throw InvalidDateException(source, "hours > 23")
            }
            if (minutes!! > 59) {
                throw InvalidDateException(source, "minutes > 59")
            }
            if (seconds!! > 59) {
                throw InvalidDateException(source, "seconds > 59")
            }
            // GmtDates.of takes the parts from seconds up to year.
            return GmtDates.of(seconds!!, minutes!!, hours!!, dayOfMonth!!, month!!, year!!)
        }
    }
}
