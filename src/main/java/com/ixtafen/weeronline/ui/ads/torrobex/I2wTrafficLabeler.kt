/*
 * Tags each ad request with a random optimized flag, true about 90% of the time, then builds
 * in2w_* key-values from I2wUtils helpers and writes them to the request builder. The flag is
 * copied into a bundle merged with the bid's targeting, read back, and matched against I2wUtils'
 * true and false token sets to choose the branch. All I2wUtils work runs under a lock on that
 * object. Any exception or unrecognised flag yields a fixed map of empty values instead.
 */
package com.ixtafen.weeronline.ui.ads.torrobex

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequestBuilder
import com.torrobex.cstv2.I2wUtils
import com.pubmatic.sdk.openwrap.core.POBBid
import java.util.Calendar
import kotlin.random.Random

/** Adds torrobex traffic key-values to each ad request. */
object I2wTrafficLabeler : TrafficLabeler {

    /**
     * Only the builder is changed; customTargeting is copied, not written to.
     */
    override fun label(
        context: Context,
        builder: BaseRequestBuilder<*>,
        customTargeting: Bundle,
        format: I2wUtils.AdFormat,
        adUnit: String,
        bid: POBBid?,
    ) {
        // The resulting string goes both onto the request and into the working copy below.
        val optimized = (Random.nextDouble() < 0.9).toString()
        builder.putCustomTargeting("torrobex_optimized", optimized)
        val targeting = Bundle(customTargeting)
        targeting.putString("torrobex_optimized", optimized)
        val trafficContext: Context = context.applicationContext
        val preOptContext =
            Bundle().also { bundle ->
                bundle.putAll(targeting)
                // Bid targeting entries are added after the copy, so a bid key named
                // torrobex_optimized replaces the random flag; with no bid, only the copy is used.
                bid?.targetingInfo?.forEach { (key, value) -> bundle.putString(key, value) }
            }
        val extrasFields =
            synchronized(I2wUtils) {
                val labeled =
                    try {
                        val overridden = preOptContext.getString("torrobex_optimized")
                        val optimizedFlag = run {
                            // The value is comma-separated and matched case-insensitively, so
                            // "True,x" becomes ["true", "x"]; a missing value gives an empty list
                            // and therefore null.
                            val tokens =
                                overridden
                                    ?.split(",")
                                    ?.map { it.lowercase() }
                                    .orEmpty()
                            when {
                                // I2wUtils.trueValues is checked first, so tokens that match both sets
                                // give true.
                                tokens.isNotEmpty() && tokens.any { it in I2wUtils.trueValues } -> true
                                tokens.isNotEmpty() && tokens.any { it in I2wUtils.falseValues } -> false
                                else -> null
                            }
                        }
                        if (optimizedFlag == null) {
                            null // falls back to the empty key-values below
                        } else {
                            val digits = I2wUtils.digits

                            // The index expressions evaluate to 3 here and to 1 for d6; d4 indexes
                            // by the format code, and an out-of-range index throws into the catch
                            // below.
                            val d3 = digits[2 * 1 + 1]
                            val d4 = digits[format.code]
                            val d5 = I2wUtils.deviceType(trafficContext)
                            val d6 = digits[1 * 0 + 1]
                            val d9 = I2wUtils.groups(optimizedFlag)
                            // The optimized branch always uses the single group "0".
                            val d10 = if (optimizedFlag) listOf("0") else I2wUtils.pickGroups()
                            // This is the hour of day, 0 to 23, in I2wUtils' time zone rather than
                            // the device default; it also feeds key31.
                            val hour = Calendar.getInstance(I2wUtils.timeZone.value).get(Calendar.HOUR_OF_DAY)
                            val d11 = I2wUtils.tierCodes(hour)
                            val (d7, d12) = I2wUtils.slotKeys(d3, d4, d5, d6, d9, d10, d11)

                            val (melvoViaTargeting, ob) = I2wUtils.bidTargeting(optimizedFlag, preOptContext)
                            // The withSuffix results are appended in place, so slotKeys must
                            // return mutable collections.
                            d7 += I2wUtils.withSuffix(ob, d7)
                            d12 += I2wUtils.withSuffix(ob, d12)

                            // key16 is blank on the optimized branch and carries the joined d7
                            // keys otherwise.
                            val extDataFlag = if (optimizedFlag) "" else I2wUtils.joinKeys(d7)
                            buildMap<String, String> {
                                put("in2w_key16", extDataFlag)
                                put("in2w_key20", I2wUtils.joinKeys(d12))
                                put("in2w_key21", I2wUtils.sizeKey(format, trafficContext).orEmpty())
                                // An empty ad unit is sent as "-2" instead of the lengthHash
                                // result.
                                put("in2w_key23", if (adUnit.isEmpty()) "-2" else I2wUtils.lengthHash(adUnit))
                                put("in2w_key24", I2wUtils.appIdBidders(trafficContext, optimizedFlag))
                                put(
                                    "in2w_key26",
                                    I2wUtils.joinKeys(
                                        I2wUtils.expand(null, I2wUtils.hourKeys.value, optimizedFlag),
                                    ),
                                )
                                put("in2w_key28", I2wUtils.consentBidders(trafficContext, optimizedFlag))
                                put("in2w_key30", I2wUtils.randomBidders(optimizedFlag))
                                put(
                                    "in2w_key31",
                                    I2wUtils.joinKeys(
                                        I2wUtils.expand(
                                            null,
                                            listOf(I2wUtils.pad2(hour)),
                                            optimizedFlag,
                                        ),
                                    ),
                                )
                                put("in2w_key32", I2wUtils.adUnitBidders(adUnit, optimizedFlag))
                                put("in2w_key34", "a34")
                                put("in2w_key35", "2jzr")
                                // These entries are added last, so any melvoVia key that matches
                                // one above wins.
                                putAll(melvoViaTargeting)
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                // Used on null: the twelve in2w_key names plus the in2w_upa price, bidder and size
                // keys, each set to an empty string.
                labeled ?: mapOf(
                    "in2w_key16" to "",
                    "in2w_key20" to "",
                    "in2w_key21" to "",
                    "in2w_key23" to "",
                    "in2w_key24" to "",
                    "in2w_key26" to "",
                    "in2w_key28" to "",
                    "in2w_key30" to "",
                    "in2w_key31" to "",
                    "in2w_key32" to "",
                    "in2w_key34" to "",
                    "in2w_key35" to "",
                    "in2w_upa_price" to "",
                    "in2w_upa_price2" to "",
                    "in2w_upa_price3" to "",
                    "in2w_upa_bidder" to "",
                    "in2w_upa_bidder2" to "",
                    "in2w_upa_bidder3" to "",
                    "in2w_upa_size" to "",
                )
            }
        // Exactly one of the two maps reaches the builder; torrobex_optimized was already set on
        // the builder before this block.
        extrasFields.forEach { (name, value) -> builder.putCustomTargeting(name, value) }
    }
}
