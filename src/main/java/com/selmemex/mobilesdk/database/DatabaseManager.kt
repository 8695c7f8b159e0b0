package com.selmemex.mobilesdk.database

import android.content.Context
import consent.ConsentManager

/**
 * The vendor ids the privacy manager knows. The original reads them from its Room database
 * (LRPrivacyManagerDatabase), whose generated code is not in the tree; here they come from the
 * vendor list ConsentManager loaded.
 */
class DatabaseManager(private val context: Context) {
    fun loadIds(): List<Int>? = ConsentManager.vendorIds()
}
