// Stand-in for the Torrobex traffic-labelling SDK (not served by any registry; the tree holds a partial copy): it recognises no traffic, so every labelled request gets the SDK's blank key-values.
package com.torrobex.cstv2

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import java.util.TimeZone

object I2wUtils {
    /** Values of "torrobex_optimized" that the SDK counts as optimized or not; the stand-in knows none. */
    val trueValues: Set<String> = emptySet()
    val falseValues: Set<String> = emptySet()
    val digits: List<String> = ((0..9).map { "$it" } + ('a'..'z').map { "$it" })
    val timeZone: Lazy<TimeZone> = lazy { TimeZone.getTimeZone("UTC") }
    val hourKeys: Lazy<List<String>> = lazy { emptyList() }

    fun deviceType(context: Context): String = ""
    fun groups(noTrack: Boolean): List<String> = emptyList()
    fun pickGroups(): List<String> = emptyList()
    fun tierCodes(max: Int): List<String> = emptyList()
    fun slotKeys(prefix: String, sc: String, rr: String, mm: String, fm: List<String>, fs: List<String>, fp: List<String>): Pair<MutableList<String>, MutableList<String>> =
        mutableListOf<String>() to mutableListOf()
    fun bidTargeting(noTrack: Boolean, bundle: Bundle): Pair<Map<String, String>, String> = emptyMap<String, String>() to "-1"
    fun withSuffix(key: String, collection: List<String>): List<String> = emptyList()
    fun joinKeys(bs: List<String>): String = ""
    fun sizeKey(format: AdFormat, context: Context): String? = null
    fun lengthHash(str: String): String = ""
    fun appIdBidders(context: Context, autoReload: Boolean): String = ""
    fun consentBidders(context: Context, autoReload: Boolean): String = ""
    fun randomBidders(autoReload: Boolean): String = ""
    fun adUnitBidders(adUnitId: String, autoReload: Boolean): String = ""
    fun expand(randomKey: String?, bs: List<String>, noTrack: Boolean): List<String> = emptyList()
    fun pad2(number: Int): String = ""

    abstract class AdFormat(val code: Int) {
        class BannerOrNative(val adSizes: List<AdSize>) : AdFormat(3)
        object Interstitial : AdFormat(6)
    }
}
