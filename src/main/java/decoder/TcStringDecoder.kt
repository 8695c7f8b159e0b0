/*
 * Converts between the unpadded base64url text of a TCF v2 core segment and TcStringModel. decode
 * reads the fields in standard order through BitReader, and encode writes them in the same order
 * through BitWriter, so the two must change together field by field. BitReader throws
 * IllegalArgumentException when the bits run out, so a short string fails the same way as bad
 * base64.
 */
package decoder

import android.util.Base64
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

/**
 * The core segment of an IAB TCF v2 TC string (the part before the first "."): version, dates,
 * CMP, vendor list version, purposes, special features, vendors by consent and by legitimate
 * interest, and the publisher restrictions.
 */
class TcStringModel(
    val version: Int,
    val created: Long,
    val lastUpdated: Long,
    val cmpId: Int,
    val cmpVersion: Int,
    val consentScreen: Int,
    val consentLanguage: String,
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    val isServiceSpecific: Boolean,
    val useNonStandardTexts: Boolean,
    val specialFeatureOptIns: Set<Int>,
    val purposesConsent: Set<Int>,
    val purposesLITransparency: Set<Int>,
    val purposeOneTreatment: Boolean,
    val publisherCC: String,
    val consents: VendorSet,
    val legitimateInterests: VendorSet,
    val publisherRestrictions: PublisherRestrictions,
)

/**
 * Holds vendor ids as plain numbers, whether a bitfield or ranges carried them.
 */
class VendorSet(val ids: Set<Int>)

class PublisherRestrictions(private val list: List<PublisherRestrictionEntry>) {
    fun entries(): List<PublisherRestrictionEntry> = list
}

/** Reads a TC string; a string that isn't one throws IllegalArgumentException. */
class TcStringDecoder {
    fun decode(tcString: String): TcStringModel {
        val bytes = try {
            // Only the core segment before the first "." is read. The flags match the unpadded
            // URL-safe alphabet the segment uses.
            Base64.decode(tcString.substringBefore('.'), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Not a TC string: $tcString", e)
        }
        // r moves forward on each read, so every field below depends on how many bits the ones
        // before it took.
        val r = BitReader(bytes)
        val version = r.int(6)
        // Only version 2 is read, and any other value stops here, before further fields.
        require(version == 2) { "TC string version $version is not supported" }
        // Kotlin evaluates named arguments in the order they are written, so this order sets which
        // bits each field takes. Moving a line would shift every field after it. Dates are stored
        // in deciseconds, so 16,000,000,000 becomes 1,600,000,000,000 ms.
        return TcStringModel(
            version = version,
            created = r.long(36) * 100,
            lastUpdated = r.long(36) * 100,
            cmpId = r.int(12),
            cmpVersion = r.int(12),
            consentScreen = r.int(6),
            consentLanguage = r.letters(),
            vendorListVersion = r.int(12),
            tcfPolicyVersion = r.int(6),
            isServiceSpecific = r.bool(),
            useNonStandardTexts = r.bool(),
            specialFeatureOptIns = r.bits(12),
            purposesConsent = r.bits(24),
            purposesLITransparency = r.bits(24),
            purposeOneTreatment = r.bool(),
            publisherCC = r.letters(),
            consents = VendorSet(r.vendors()),
            legitimateInterests = VendorSet(r.vendors()),
            publisherRestrictions = PublisherRestrictions(List(r.int(12)) {
                // Each restriction is read as a 6-bit purpose, then a 2-bit type, then a range
                // list of vendors, in that order.
                val purposeId = r.int(6)
                val type = r.int(2)
                PublisherRestrictionEntry(purposeId, type, r.ranges())
            }),
        )
    }
}

/** Writes the core segment of a TC string (no range encoding, no optional segments). */
object TcStringEncoder {
    fun encode(model: TcStringModel): String {
        val w = BitWriter()
        // The version is always written as 2, whatever the model holds.
        w.int(2, 6)
        // Milliseconds are divided back to deciseconds, so anything under 100 ms is dropped: 1,234
        // becomes 12.
        w.long(model.created / 100, 36)
        w.long(model.lastUpdated / 100, 36)
        w.int(model.cmpId, 12)
        w.int(model.cmpVersion, 12)
        w.int(model.consentScreen, 6)
        w.letters(model.consentLanguage)
        w.int(model.vendorListVersion, 12)
        w.int(model.tcfPolicyVersion, 6)
        w.bool(model.isServiceSpecific)
        w.bool(model.useNonStandardTexts)
        w.bits(model.specialFeatureOptIns, 12)
        w.bits(model.purposesConsent, 24)
        w.bits(model.purposesLITransparency, 24)
        w.bool(model.purposeOneTreatment)
        w.letters(model.publisherCC)
        // Vendors are always written as a bitfield up to the largest id, never as ranges.
        w.vendors(model.consents.ids)
        w.vendors(model.legitimateInterests.ids)
        val restrictions = model.publisherRestrictions.entries()
        w.int(restrictions.size, 12)
        restrictions.forEach { entry ->
            w.int(entry.purposeId ?: 0, 6)
            // A null restrictionType is written as 3.
            w.int(entry.restrictionType ?: 3, 2)
            // Each vendor goes out as a single-id entry in ascending order, and the count is the
            // number of ids. For [7, 3] the output is 2, then 3, then 7.
            val vendors = entry.vendors.orEmpty().sorted()
            w.int(vendors.size, 12)
            vendors.forEach { w.bool(false); w.int(it, 16) }
        }
        // Uses the same flags as decode, so the output reads back through decode.
        return Base64.encodeToString(w.bytes(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}

/**
 * Reads bits most significant first within each byte. pos is the absolute bit index into bytes.
 */
private class BitReader(private val bytes: ByteArray) {
    private var pos = 0
    fun bool(): Boolean {
        require(pos < bytes.size * 8) { "TC string ends early" }
        // For example, pos 10 reads byte 1 shifted right by 5.
        val bit = (bytes[pos / 8].toInt() shr (7 - pos % 8)) and 1
        pos++
        return bit == 1
    }
    /**
     * Builds the value from its high bit down: the bits 101 with n = 3 give 5.
     */
    fun long(n: Int): Long { var v = 0L; repeat(n) { v = (v shl 1) or (if (bool()) 1 else 0) }; return v }
    fun int(n: Int): Int = long(n).toInt()
    /**
     * Each letter is a 6-bit offset from 'A': 0 gives 'A' and 4 gives 'E'.
     */
    fun letters(): String = "${'A' + int(6)}${'A' + int(6)}"
    /**
     * Bit i, counted from 1, puts i in the set: 0110 gives {2, 3}. filter runs in order, so bits
     * are read left to right.
     */
    fun bits(n: Int): Set<Int> = (1..n).filter { bool() }.toSet()
    fun vendors(): Set<Int> {
        val max = int(16)
        // A 16-bit maximum id comes first, then one flag. When the flag is set, range entries
        // follow; when it is clear, exactly max bits follow, so max 3 with 101 gives {1, 3}.
        return if (bool()) ranges() else bits(max)
    }
    fun ranges(): Set<Int> = buildSet {
        repeat(int(12)) {
            // A flagged entry adds start..end inclusive, and an end below start adds nothing. An
            // unflagged entry adds one id.
            if (bool()) { val start = int(16); val end = int(16); addAll(start..end) } else add(int(16))
        }
    }
}

/**
 * Collects the bits as '0' and '1' characters and packs them into bytes only in bytes().
 */
private class BitWriter {
    private val bits = StringBuilder()
    fun bool(v: Boolean) { bits.append(if (v) '1' else '0') }
    /**
     * Writes the most significant bit first, to match BitReader.long: v = 5 with n = 3 gives 101.
     * Bits above n are dropped.
     */
    fun long(v: Long, n: Int) { for (i in n - 1 downTo 0) bool((v shr i) and 1L == 1L) }
    fun int(v: Int, n: Int) = long(v.toLong(), n)
    /**
     * The code is upper-cased and padded with 'A', and only its first two letters are used: "de"
     * gives 3, then 4.
     */
    fun letters(code: String) { val c = code.uppercase().padEnd(2, 'A'); int(c[0] - 'A', 6); int(c[1] - 'A', 6) }
    fun bits(ids: Set<Int>, n: Int) { for (i in 1..n) bool(ids.contains(i)) }
    /**
     * For {2, 5} it writes max 5, a clear flag, then 01001. An empty set writes max 0 and no
     * bitfield bits.
     */
    fun vendors(ids: Set<Int>) { val max = ids.maxOrNull() ?: 0; int(max, 16); bool(false); bits(ids, max) }
    fun bytes(): ByteArray {
        // Pads with zeros to a whole byte: 13 bits become 16, which makes 2 bytes.
        while (bits.length % 8 != 0) bits.append('0')
        // Each 8-character chunk is parsed as binary. Values above 127 wrap to a negative Byte
        // with the same bits.
        return ByteArray(bits.length / 8) { i -> bits.substring(i * 8, i * 8 + 8).toInt(2).toByte() }
    }
}
