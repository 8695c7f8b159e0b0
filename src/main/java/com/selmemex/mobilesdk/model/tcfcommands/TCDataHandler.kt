/*
 * Builds a TCData snapshot of the stored consent state. getTcData reads values from
 * CmpPreferences. When gdprApplies is not stored as 1, it returns a reduced object. Otherwise it
 * decodes the stored TC string to build out-of-band vendor maps and publisher restrictions, and
 * turns stored '0'/'1' strings into id-to-boolean maps through parseBinary. Parsing runs on the IO
 * dispatcher and the object is assembled on the main dispatcher; any exception raised in that
 * block is logged and makes the result null.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import com.selmemex.mobilesdk.database.DatabaseManager
import decoder.TcStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.CmpPreferences
import common.IconResourceMap
import logging.Logger2
import manager.ForegroundState

class TCDataHandler {
    // Parses a binary string into a map of IDs to boolean values
    internal fun parseBinary(binaryString: String?, filteredIds: IntArray?): Map<String, Boolean> {
        if (binaryString.isNullOrEmpty()) return emptyMap() // Handle null or empty input

        // Keys are 1-based positions. For "101" with no filter the result is
        // {"1":true,"2":false,"3":true}. With filter [3,5] it is {"3":true,"5":false}, because 5
        // is past the string's length. A null filter and an empty filter behave the same here.
        return if (filteredIds.isNullOrEmpty()) {
            // Map each character to a boolean based on whether it's '1': if filteredIds is null or empty the full string is used
            binaryString.mapIndexed { idx, char -> (idx + 1).toString() to (char == '1') }.toMap()
        } else {
            // Only map the indices passed in filteredIds
            filteredIds.associate { idx ->
                idx.toString() to (binaryString.isNotEmpty() && idx <= binaryString.length && binaryString[idx - 1] == '1')
            }
        }
    }

    /**
     * Picks one id set from the decoded TC string and reports, for each vendor id, whether that
     * set contains it.
     */
    private suspend fun parseOOBData(isAllowed: Boolean, filteredIds: IntArray?, databaseManager: DatabaseManager?, sharedPreferences: CmpPreferences?): Map<String, Boolean> {
        // Decode the stored TC string and pick one of its out-of-band vendor sets
        val tcString = sharedPreferences?.tcString()

        val model = tcString?.let {
            TcStringDecoder().decode(it)
        }

        // A true isAllowed selects the decoded consents ids and false selects the
        // legitimate-interest ids. A missing preferences object, TC string or set leaves the list
        // null, which gives an empty map.
        val consentVendorList = if (isAllowed) {
            model?.consents
        } else {
            model?.legitimateInterests
        }?.ids

        return when {
            consentVendorList.isNullOrEmpty() -> emptyMap()
            filteredIds.isNullOrEmpty() -> {
                // With no filter, the candidate ids come from the database and each is converted
                // with toInt. For loaded ids [1,2,5] and a set holding 2, the result is
                // {"1":false,"2":true,"5":false}. A null databaseManager returns an empty map.
                val vendorIds = databaseManager?.loadIds() ?: return emptyMap()
                vendorIds.associate { idx ->
                    idx.toInt().toString() to consentVendorList.contains(idx.toInt())
                }
            }
            else -> {
                // Map using filtered vendor IDs
                filteredIds.associate { idx ->
                    idx.toString() to (consentVendorList.contains(idx))
                }
            }
        }
    }

    // Parses publisher restrictions into a nested map
    internal fun parsePublisherRestrictions(filteredIds: IntArray?, sharedPreferences: CmpPreferences?): Map<String, Map<String, Int>> {

        val tcString = sharedPreferences?.tcString()

        val tcStringModel = tcString?.let {
            TcStringDecoder().decode(it)
        }

        // A null or empty restriction list ends the parse with an empty map.
        val stringVendorsList = tcStringModel?.publisherRestrictions?.entries().takeIf { !it.isNullOrEmpty() } ?: return emptyMap()

        // The outer key is the purpose id. Entries that share a purpose id overwrite each other,
        // and the last one wins.
        return stringVendorsList.associate { restrictionData ->
            // Map nested Publisher restrictions
            val vendors = restrictionData.vendors?.map { it.toInt() }
                ?.filter { filteredIds == null || it in filteredIds }
                ?.associate { vendorId -> vendorId.toString() to (restrictionData.restrictionType ?: 3) }
                ?: emptyMap()
            restrictionData.purposeId.toString() to vendors
        }
    }

    // Main function to generate TCData structure, handling parsing exceptions
    suspend fun getTcData(databaseManager: DatabaseManager?, sharedPreferences: CmpPreferences?, filter: IntArray? = null): TCData? {
        val tCString = sharedPreferences?.tcString()
        val cmpID = sharedPreferences?.cmpId()
        val cmpVersion = IconResourceMap.cmpVersion()

        // Only a stored value of exactly 1 counts as true; a null preferences object yields false
        // and takes the early return.
        val gdprApplies = sharedPreferences?.gdprApplies() == 1 // Format gdpr status to bool

        // if gdpr doesn't apply return early with only the CMP and policy details
        if (!gdprApplies) {
            // The reduced object leaves the TC string and all consent data null even when a string
            // is stored.
            return TCData(
                tcString = null,
                tcfPolicyVersion = 2,
                cmpId = cmpID,
                cmpVersion = cmpVersion,
                gdprApplies = gdprApplies,
                eventStatus = null,
                cmpStatus = null,
                isServiceSpecific = null,
                useNonStandardStacks = null,
                publisherCC = null,
                purposeOneTreatment = null,
                outOfBand = null,
                purpose = null,
                vendor = null,
                restrictions = null,
                publisher = null,
                cmpSdkID = null,
                cmpSdkVersion = null
            )
        }

        // Both statuses are read before any dispatcher switch, so they reflect ForegroundState at
        // call time.
        val eventStatus: String? = ForegroundState.eventStatus()
        val cmpStatus: String? = ForegroundState.cmpStatus()

        // Always reported as true, independent of any stored preference.
        val isServiceSpecific = true
        val useNonStandardStacks =  sharedPreferences?.useNonStandardStacks() == 1 // Format as bool
        val publisherCC = sharedPreferences?.publisherCC()
        val purposeOneTreatment = sharedPreferences?.purposeOneTreatment() == 1 // Format as bool

        // Parse on the IO dispatcher; any parsing error yields null
        val tcData = withContext(Dispatchers.IO) {
            // The catch also covers exceptions thrown inside the nested main-dispatcher block,
            // because withContext rethrows them to this caller.
            try {
                // Parse both out-of-band vendor sets
                val inBandOOBData = parseOOBData(true, filter, databaseManager, sharedPreferences)
                // Passing false selects the legitimate-interest ids, so both OutOfBand maps are
                // keyed by the same vendor ids.
                val outOfBandOOBData = parseOOBData(false, filter, databaseManager, sharedPreferences)

                // Build the TCData on the main dispatcher
                val generatedTCData = withContext(Dispatchers.Main) {
                    // Only the vendor maps, the out-of-band maps and the publisher restrictions
                    // receive the filter. The purpose, custom-purpose and publisher consent maps
                    // always cover the full stored strings.
                    TCData(
                        tcString = tCString,
                        tcfPolicyVersion = 2,
                        cmpId = cmpID,
                        cmpVersion = cmpVersion,
                        gdprApplies = gdprApplies,
                        eventStatus = eventStatus,
                        cmpStatus = cmpStatus,
                        isServiceSpecific = isServiceSpecific,
                        useNonStandardStacks = useNonStandardStacks,
                        publisherCC = publisherCC,
                        purposeOneTreatment = purposeOneTreatment,
                        outOfBand = OutOfBand(inBandOOBData, outOfBandOOBData),
                        purpose = PairConsents(
                            parseBinary(
                                sharedPreferences?.purposeConsents(),
                                null
                            ), parseBinary(sharedPreferences?.purposeLegitimateInterests(), null)
                        ),
                        vendor = PairConsents(
                            parseBinary(
                                sharedPreferences?.vendorConsents(),
                                filter
                            ), parseBinary(sharedPreferences?.vendorLegitimateInterests(), filter)
                        ),
                        restrictions = parseBinary(sharedPreferences?.customPurposes(), null),
                        publisher = Publisher(
                            consents = parseBinary(
                                sharedPreferences?.publisherConsents(),
                                null
                            ),
                            legitimateInterests = parseBinary(
                                sharedPreferences?.publisherLegitimateInterests(), null
                            ),
                            customPurposes = PairConsents(
                                parseBinary(
                                    sharedPreferences?.publisherCustomConsents(), null
                                ), parseBinary(
                                    sharedPreferences?.publisherCustomLegitimateInterests(),
                                    null
                                )
                            ),
                            restrictions = parsePublisherRestrictions(
                                filter,
                                sharedPreferences
                            )
                        ),

                        cmpSdkID = "",
                        cmpSdkVersion = sharedPreferences?.cmpSdkVersion()
                    )
                }

                // This value becomes the result of the IO block and is returned unchanged.
                generatedTCData
            } catch (e: Exception) {
                // The message is logged and the block yields null instead of rethrowing.
                Logger2.log(this, "Get TCData parsing error: ${e.localizedMessage}.")
                null
            }
        }

        // Null here means parsing failed; the GDPR-not-applicable case has already returned
        // earlier with a non-null object.
        return tcData
    }

}
