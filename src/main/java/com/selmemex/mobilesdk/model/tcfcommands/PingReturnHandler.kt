/*
 * Answers the TCF ping command from values that are already stored: the IABTCF keys and the vendor
 * list version in the default shared preferences, plus the privacy manager's foreground state. The
 * answer is built into a PingReturn and handed to the callback synchronously, on the calling
 * thread.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import common.IconResourceMap
import logging.Logger2
import manager.ForegroundState

/** The TCF v2 PingReturn object: whether the CMP is loaded and whether GDPR applies. */
data class PingReturn(
    val gdprApplies: Boolean?,
    val cmpLoaded: Boolean,
    val cmpStatus: String,
    val displayStatus: String,
    val apiVersion: String,
    val cmpVersion: Int,
    val cmpId: Int?,
    val gvlVersion: Int?,
    val tcfPolicyVersion: Int,
)

/** __tcfapi ping callback. */
interface PingReturnCallback {
    fun onResult(pingReturn: PingReturn)
}

/** Answers __tcfapi("ping"): from the stored consent, at once (ping never waits). */
class PingReturnHandler {
    fun executeCommand(callback: Any?, appContext: Context?) {
        // Any callback that is not a PingReturnCallback is logged and gets no answer at all.
        val pingCallback = callback as? PingReturnCallback
            ?: return Logger2.error(this, "__tcfapi: ping unexpected callback type.")
        val prefs = appContext?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        // Null when the key was never stored; a stored 1 gives true and any other number gives
        // false.
        val gdprApplies = prefs?.takeIf { it.contains("IABTCF_gdprApplies") }?.getInt("IABTCF_gdprApplies", 0)?.let { it == 1 }
        // A null context leaves cmpLoaded false and every preference-based field null, and cmpId
        // and gvlVersion are also null while their keys are absent. displayStatus is "disabled"
        // only when gdprApplies is explicitly false, so a missing key reads as "hidden".
        pingCallback.onResult(
            PingReturn(
                gdprApplies = gdprApplies,
                cmpLoaded = appContext != null,
                cmpStatus = ForegroundState.cmpStatus(),
                displayStatus = if (ForegroundState.shown) "visible" else if (gdprApplies == false) "disabled" else "hidden",
                apiVersion = "2.2",
                cmpVersion = IconResourceMap.cmpVersion(),
                cmpId = prefs?.takeIf { it.contains("IABTCF_CmpSdkID") }?.getInt("IABTCF_CmpSdkID", 0),
                gvlVersion = prefs?.takeIf { it.contains("LR_vendorListVersion") }?.getInt("LR_vendorListVersion", 0),
                tcfPolicyVersion = 2,
            )
        )
    }
}
