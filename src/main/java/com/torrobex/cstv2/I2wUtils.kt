/*
 * Builds comma-joined ad targeting values from device, app, consent, request-count and header-bid
 * data. Each builder collects raw keys and passes them through expand, which adds "o_"-prefixed
 * copies unless tracking is off, and then through joinKeys. State on the object carries across
 * calls: requestCount and adUnitCounts grow with every adUnitBidders call, and appIdKey keeps the
 * first app-id result. cachedGroups and trackingSuffix are re-rolled at most once an hour through
 * their expiry timestamps. bidTargeting parses bid strings from a Bundle into cent buckets and
 * ranks them with the comparator chain.
 */
package com.torrobex.cstv2

import dramerex.db0
import dramerex.gu0
import dramerex.sv2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

object I2wUtils {
	/**
	 * Epoch millis after which groups() picks again; the initial 0 forces a pick on the first
	 * call.
	 */
	var groupsExpireAt: Long = 0
	/**
	 * Null until appIdBidders runs, then holds its result, error codes included, so the lookup
	 * happens once.
	 */
	var appIdKey: String? = null
	/**
	 * One counter shared by all ad units, bumped by each adUnitBidders call.
	 */
	var requestCount = 0
	var trackingSuffixExpireAt: Long = 0
	val falseValues = setOf("false")
	val trueValues = setOf("true")
	/**
	 * Each row sums to 1000 (900 + 10×10 and 900 + 5×20), so the last cumulative threshold always
	 * covers a roll of 1..1000.
	 */
	val bucketWeights = listOf(
		listOf(900, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10),
		listOf(900, 20, 20, 20, 20, 20)
	)

	// Cumulative upper bounds of each weight row, out of 1000
	val bucketThresholds = lazy { bucketWeights.map { row -> row.runningReduce { acc, v -> acc + v } } }
	/**
	 * Base-36 alphabet, used by toBase36 and as single-character codes by index.
	 */
	val digits = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")
	val keyCodes = mapOf(
		"1_3211" to "0u",
		"1_3221" to "0w",
		"1_3311" to "0y",
		"1_3321" to "10",
		"1_3611" to "12",
		"1_3621" to "14",
		"1_3811" to "16",
		"1_3821" to "18",
		"1_3z11" to "3u",
		"1_3z21" to "3w",
		"1_3711" to "4u",
		"1_3721" to "4w",
		"1_3231" to "4y",
		"1_3331" to "50",
		"1_3631" to "52",
		"1_3731" to "54",
		"1_3831" to "56",
		"1_3z31" to "58"
	)
	var cachedGroups: List<String> = emptyList()
	val adUnitCounts = mutableMapOf<String, Int>()
	var trackingSuffix: String = ""

	/**
	 * Appends "_key" to each element, e.g. ["a","b"] with "x" gives ["a_x","b_x"].
	 */
	fun withSuffix(key: String, collection: List<String>): List<String> {
		return collection.map { "${it}_$key" }
	}

	fun slotKeys(key_prefix: String, key_sc: String, key_rr: String, key_mm: String, key_fm: List<String>, key_fs: List<String>, key_fp: List<String>): Pair<List<String>, List<String>> {
		val replaced = mutableListOf<String>()
		// At most one code matches, so the loop below runs zero or one times; an unknown
		// combination yields two empty lists.
		keyCodes["1_${key_prefix}${key_sc}${key_rr}${key_mm}"]?.let {
			replaced += it
		}
		val ret1 = mutableListOf<String>()
		val ret2 = mutableListOf<String>()
		// With code "0u", fs ["a"], fm ["b"], fp ["c"]: first list ["-0u","0ua","_0ub"], second
		// ["0uac","_0ubc"].
		for (x in replaced) {
			ret1 += "-$x"
			for (y in key_fs) {
				ret1 += "$x$y"
				for (z in key_fp) {
					ret2 += "$x$y$z"
				}
			}
			for (y in key_fm) {
				ret1 += "_$x$y"
				for (z in key_fp) {
					ret2 += "_$x$y$z"
				}
			}
		}
		return ret1 to ret2
	}

	/**
	 * Picks digits[max / divisor + offset] for each pair, e.g. max 12 gives indices 12, 28, 34.
	 * max must be 0..23, or an index falls outside digits.
	 */
	fun tierCodes(max: Int): List<String> {
		return listOf(1 to 0, 3 to 24, 6 to 32).map {
			val div = max / it.first
			digits[div + it.second]
		}
	}

	fun pickGroups(): List<String> {
		// One roll is checked against every threshold row, so both rows land in their 900-wide
		// first bucket together.
		val hit = Random.nextInt(1, 1001)
		val ret = mutableSetOf<String>()
		var start = 2
		for (row in bucketThresholds.value) {
			val index = row.indexOfFirst {
				it >= hit
			}
			// A roll of 900 or less matches index 0 and yields "1". The set keeps only one "1"
			// even when both rows give it.
			if (index <= 0) {
				ret += digits[1]
			} else {
				// Row one maps indices 1..10 to digits 2..11. start then moves by 10, so row two
				// maps 1..5 to digits 12..16. Roll 915 gives "3" and "c".
				ret += digits[start + index - 1]
			}
			start += row.size - 1
		}
		// When "1" was picked, 37% of the time it is swapped for digits[33].
		if (ret.contains("1") && Random.nextDouble() < 0.37) {
			ret.remove("1")
			ret += digits[33]
		}
		return ret.toList()
	}

	/**
	 * Works for non-negative input; a negative value skips the loop and returns "". Example: 256 =
	 * 7×36 + 4 gives "74".
	 */
	fun toBase36(value: Int): String {
		if (value == 0) {
			return "0"
		}
		var v = value
		var str = ""
		while (v > 0) {
			str = digits[v % 36] + str
			v /= 36
		}
		return str
	}

	fun deviceType(context: Context): String {
		// The leanback check comes first, so a TV with a wide screen still gives 3.
		val index = when {
			context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> 3
			context.resources.configuration.smallestScreenWidthDp >= 600 -> 2
			else -> 1
		}
		return digits[index]
	}

	fun appIdBidders(context: Context, autoReload: Boolean): String {
		// The elvis operator skips the lookup once appIdKey is set, and also caches whichever
		// branch ran, failures included.
		val bundleId = appIdKey ?: try {
			val ai = if (Build.VERSION.SDK_INT >= 33) {
				val flags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
				context.packageManager.getApplicationInfo(context.packageName, flags)
			} else {
				@Suppress("DEPRECATION")
				context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
			}
			// A null metaData makes getString throw; the catch turns that into "-1".
			val bundle = ai.metaData
			val gadAppId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID")
			if (gadAppId != null) {
				if (gadAppId.isEmpty()) {
					"-2"  // Google App ID is empty
				} else {
					lengthHash(gadAppId) + "_a"
				}
			} else {
				"-2"  // Google App ID is not set in the manifest
			}
		} catch (e: Exception) {
			"-1"  // Failed to look up Google App ID
		}.also { appIdKey = it }
		val bidders = listOf(bundleId)
		val bs = expand(null, bidders, autoReload)
		return joinKeys(bs)
	}

	fun consentBidders(context: Context, autoReload: Boolean): String {
		// The value from this chain is read only through consent.a.ordinal further down.
		val consent = ((gu0.a() as db0).G0.get() as sv2).a()
		// The list always starts with the base-36 forms of 1 and 8. Cookie and rdp bits are
		// appended only when set, and the consent bit and combined mask always.
		val ret = mutableListOf(toBase36(1))
		ret += toBase36(8)
		val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
		// Missing preference keys count as cookie consent given and rdp off.
		val noCookieConsent = prefs.getInt("gad_has_consent_for_cookies", 1) == 0
		val cookieBit = if (noCookieConsent) 512 else 256
		if (noCookieConsent) {
			ret += toBase36(cookieBit)
		}
		// Bits 1, 8 and 64 are always set
		var bits = 0x49 or cookieBit
		val rdp = prefs.getInt("gad_rdp", 0) == 1
		val rdpBit = if (rdp) 2048 else 1024
		if (rdp) {
			ret += toBase36(rdpBit)
		}
		bits = bits or rdpBit
		// Ordinal 0 or anything above 4 falls back to 4096.
		val consentBit = when (consent.a.ordinal) {
			1 -> 65536
			2 -> 32768
			3 -> 16384
			4 -> 8192
			else -> 4096
		}
		ret += toBase36(consentBit)
		// With default preferences and ordinal 0: 329 | 1024 | 4096 = 5449.
		ret += toBase36(bits or consentBit)
		return joinKeys(expand(null, ret, autoReload))
	}

	fun randomBidders(autoReload: Boolean): String {
		// Uniform 1..20, padded to "01".."20".
		val rand = Random.nextInt(1, 21)
		val key = pad2(rand)
		val bidders = listOf(key)
		val bs = expand(null, bidders, autoReload)
		return joinKeys(bs)
	}

	fun adUnitBidders(adUnitId: String, autoReload: Boolean): String {
		// Post-increment, so the first call buckets 0.
		val uid = requestCount++
		val key = adUnitId.lowercase()
		val idx = adUnitCounts.getOrElse(key) { 0 }
		adUnitCounts[key] = idx + 1
		// Global call 15 (uid 14), third for this unit (idx 2): ["a10-19","u2"].
		val bidders = listOf("a" + bucket(uid), "u" + bucket(idx))
		val bs = expand(null, bidders, autoReload)
		return joinKeys(bs)
	}

	fun npph(str: String): Double {
		// Unparsable text gives -1.0, which is dropped later as a negative price.
		return try {
			str.toDouble()
		} catch (e: Exception) {
			-1.0
		}
	}

	fun bidTargeting(noTrack: Boolean, bundle: Bundle): Pair<Map<String, String>, String> {
		val bids = mutableListOf<HbBid>()
		// Only one integration exists, so this loop runs once. A missing price key skips it and
		// leaves bids empty.
		for (integration in listOf(Integration(::npph))) {
			val priceText = bundle.getString("pwtecp")?.split(',')?.firstOrNull() ?: continue
			val bidder = bundle.getString("pwtpid")?.split(',')?.firstOrNull() ?: "pwt_unknown"
			val sz = bundle.getString("pwtsz")?.split(',')?.firstOrNull()
			val value = integration.parse(priceText) * 1.0
			// (from, until, step) price granularity tiers
			val tiers = listOf(
				Triple(0.0, 10.0, 0.01),
				Triple(10.0, 20.0, 0.05),
				Triple(20.0, 100.0, 0.5),
				Triple(100.0, 101.0, 1.0)
			)
			// Negative prices stay negative and are removed below. Example: 12.37 gives 1237 cents
			// in tier (10, 20, 0.05), so (237 / 5) × 5 + 1000 = 1235.
			val bucketed = if (value < 0.0) {
				value.toInt()
			} else {
				val cents = toCents(value)
				val tier = tiers.firstOrNull { toCents(it.first) <= cents && cents < toCents(it.second) }
				// At 101.0 or above no tier matches, and the price caps at 10000 cents.
				if (tier == null) {
					toCents(tiers.last().first)
				} else {
					val from = toCents(tier.first)
					val step = toCents(tier.third)
					(cents - from) / step * step + from
				}
			}
			val label = if (sz != null) "p$sz" else "-1"
			// Width × height becomes the rank used to break price ties; any malformed size gives
			// -1.
			val area = if (sz != null) {
				val parts = sz.split('x')
				if (parts.size == 2) {
					try {
						parts[0].toInt() * parts[1].toInt()
					} catch (e: Exception) {
						-1
					}
				} else {
					-1
				}
			} else {
				-1
			}
			bids += HbBid(bidder, bucketed, label, area)
		}
		bids.removeAll { it.price < 0 }
		// Highest price first, then larger rank, then bidder name ascending.
		bids.sortWith(BidderTieBreaker(RankTieBreaker(PriceDescComparator())))
		val map = mutableMapOf<String, String>()
		for (i in 0 until 3) {
			// Three slots with key suffixes "", "2" and "3"; empty slots get placeholder values.
			val suffix = if (i > 0) "${i + 1}" else ""
			val bid = bids.getOrNull(i)
			val prices = if (bid != null) listOf("${bid.price}", "-3") else listOf("-1")
			val suffixKey = if (noTrack) {
				null
			} else {
				val now = Date().time
				// One suffix is shared by every slot and call until it expires an hour later.
				if (trackingSuffixExpireAt < now) {
					val weights = listOf(50, 75, 100)
					// Roll 0..99: below 50 gives "_0", below 75 gives "_1", otherwise "_2", so
					// 50/25/25.
					val roll = Random.nextInt(0, weights.last())
					val idx = weights.indexOfFirst { it > roll }
					trackingSuffix = "_$idx"
					trackingSuffixExpireAt = now + 3600000
				}
				trackingSuffix
			}
			// With noTrack, expand returns only the raw values and ignores the suffix.
			map["in2w_upa_price$suffix"] = joinKeys(expand(suffixKey, prices, noTrack))
			map["in2w_upa_bidder$suffix"] = joinKeys(expand(null, listOf(bid?.bidder ?: "nobidder"), noTrack))
			if (i == 0) {
				map["in2w_upa_size$suffix"] = joinKeys(expand(null, listOf(bid?.size ?: "-1"), noTrack))
			}
		}
		// "-3" when at least one non-negative bid survived, otherwise "-1".
		val status = if (bids.firstOrNull() != null) "-3" else "-1"
		return map to status
	}

	fun groups(noTrack: Boolean): List<String> {
		if (noTrack) {
			return listOf("0")
		}
		val now = Date().time
		// Re-picks at most once an hour; the cached list is shared across callers.
		if (groupsExpireAt < now) {
			cachedGroups = pickGroups()
			groupsExpireAt = now + 3600000
		}
		return cachedGroups
	}

	fun sizeKey(format: AdFormat, context: Context): String? {
		// Fullscreen formats ignore their sizes and use one fixed size chosen by smallest screen
		// width. The constructor arguments are swapped when not in portrait.
		val adSizes = if (!format.fullscreen) format.sizes() else {
			val size = if (context.resources.configuration.smallestScreenWidthDp >= 600)
				AdSize(768, 1024)
			else
				AdSize(320, 480)
			listOf(
				if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
					AdSize(size.b, size.a)
				else
					size
			)
		}
		val ret = mutableListOf<String>()
		if (format.isCustomRendering()) {
			ret += "custom rendering"
		}
		// Sentinels; only non-fluid sizes move them, so a fluid-only list keeps 100000 and 1.
		var min1 = 100000
		var max1 = 1
		var min2 = 100000
		var max2 = 1
		for (adSize in adSizes) {
			if (!adSize.a()) {
				val width = adSize.a
				val height = adSize.b
				ret += "${width}x$height"
				min1 = min(min1, width)
				max1 = max(max1, width)
				min2 = min(min2, height)
				max2 = max(max2, height)
			} else {
				ret += "fluid"
			}
		}
		// Null only when there are no sizes and no custom rendering label.
		return if (ret.isEmpty()) {
			null
		} else {
			// Sorting makes the hash independent of size order. ${ret.size} is read before the
			// append, so it counts labels. 320x50 and 300x250 hash
			// "300x250,320x50,300,320,50,250,2".
			ret.sort()
			ret += listOf(
				"$min1", "$max1", "$min2", "$max2", "${ret.size}"
			)
			stringHash(ret.joinToString(","))
		}
	}

	fun joinKeys(bs: List<String>): String =
		bs.joinToString(",")

	/**
	 * Empty input returns "0" without hashing.
	 */
	fun stringHash(input: String): String {
		if (input.isEmpty()) {
			return "0"
		}
		var hash = 0x12345678
		input.forEach {
			// Int arithmetic wraps on overflow; printing as unsigned keeps the result
			// non-negative.
			hash = hash xor ((hash shl 5) + (hash shr 2) + it.code)
		}
		return hash.toUInt().toString()
	}

	fun lengthHash(str: String): String =
		"${str.length}_${stringHash(str.lowercase())}"

	fun toCents(price: Double): Int =
		(price * 100 + 1e-4).toInt()

	/**
	 * ["a"] with key "_1" and tracking on gives ["a","o_a","o_a_1"].
	 */
	fun expand(randomKey: String?, bs_s: List<String>, noTrack: Boolean): List<String> {
		val bs = mutableListOf<String>()
		bs += bs_s
		if (!noTrack) {
			bs += bs_s.map { "o_$it" }
			if (randomKey != null) {
				bs += bs_s.map { "o_$it$randomKey" }
			}
		}
		return bs
	}

	/**
	 * 7 gives "07"; values of two or more characters pass unchanged.
	 */
	fun pad2(number: Int): String {
		val key = "$number"
		val code = 2 - key.length
		return if (code > 0) {
			"0".repeat(code) + key
		} else {
			key
		}
	}

	/**
	 * 37 gives "30-39", 5 gives "5", 150 gives "100-"; negatives pass through as-is.
	 */
	fun bucket(n: Int): String {
		return if (n >= 100) {
			"100-"
		} else if (n >= 10) {
			val m = n / 10
			"$m" + "0-${m}9"
		} else {
			"$n"
		}
	}

	/**
	 * fullscreen makes sizeKey ignore sizes(); code is not read in this object.
	 */
	abstract class AdFormat(val code: Int, val defaultSizes: List<AdSize> = emptyList(), val fullscreen: Boolean = false) {
		open fun sizes(): List<AdSize> = defaultSizes

		open fun isCustomRendering(): Boolean = false

		/**
		 * Equality and hash depend only on adSizes.
		 */
		class BannerOrNative(val adSizes: List<AdSize>) : AdFormat(3) {
			override fun sizes(): List<AdSize> = adSizes

			override fun isCustomRendering(): Boolean = false

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				return other is BannerOrNative && adSizes == other.adSizes
			}

			override fun hashCode(): Int = adSizes.hashCode() * 31 + false.hashCode()

			override fun toString(): String = "BannerOrNative(adSizes=$adSizes, hasNative=false)"
		}

		object Interstitial : AdFormat(6, fullscreen = true) {
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				return other is Interstitial
			}

			override fun hashCode(): Int = 455411071

			override fun toString(): String = "Interstitial"
		}
	}

	/**
	 * price holds bucketed cents; rank holds the size area used as a tie breaker.
	 */
	data class HbBid(val bidder: String, val price: Int, val size: String?, val rank: Int) {
		override fun toString(): String = "HB(b=$bidder, p=$price, s=$size, a=$rank)"
	}

	/**
	 * Equality compares parse function references, so two separately created lambdas differ.
	 */
	class Integration(val parse: (String) -> Double) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			return other is Integration && parse == other.parse
		}

		override fun hashCode(): Int = ((parse.hashCode() + 1839708261) * 31 + 1.0.hashCode()) * 31 + 1556703576

		override fun toString(): String = "INTEG(pk=pwtecp, bk=pwtpid, sk=pwtsz, pf=$parse, cr=1.0, dbv=pwt_unknown)"
	}
}
