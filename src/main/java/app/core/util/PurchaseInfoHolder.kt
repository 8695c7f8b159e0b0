/*
 * Holds two untyped slots whose meaning depends on the constructor. The capacity constructor makes
 * two lists: addItem appends to the first, and build passes both to r33. The general two-argument
 * constructor, given a marker name and a CrashFileStore, serves createMarkerFile. The dialog and
 * billing option constructors just store their inputs. Calling a method that does not match the
 * constructor fails on a cast.
 */
package app.core.util

import ads.engine.AdEntry
import ads.engine.CollectionFactory
import dramerex.r33
import android.app.AlertDialog
import android.util.Log
import coroutines.internal.SerializerUtils
import app.billing.BillingOption
import app.billing.OfferType
import app.billing.RecurrenceKind
import app.billing.mapping.PeriodMapper
import app.billing.mapping.PurchaseMapper
import app.billing.model.OfferKind
import app.billing.model.RecurrenceType
import app.billing.price.PriceFormatter
import app.crash.persistence.CrashFileStore
import app.dialogs.DialogOwner
import app.text.CharCaseUtil
import java.io.File
import java.io.IOException

class PurchaseInfoHolder {
    val items: Any?
    val values: Any?

    constructor(items: Any?, values: Any?) {
        this.items = items
        this.values = values
    }

    fun addItem(item: AdEntry) {
        (items as MutableList<AdEntry>).add(item)
    }

    constructor(owner: DialogOwner, dialog: AlertDialog) {
        items = dialog
        values = owner
    }

    /**
     * Both slots must hold lists, as made by the capacity constructor, or the cast fails.
     */
    fun build(): r33 = r33(items as List<AdEntry>, values as List<AdEntry>)

    /**
     * items keeps the option itself, and values keeps its tags.
     */
    constructor(interstitialId: BillingOption) {
        items = interstitialId
        interstitialId.id
        val items = interstitialId.phases().map {
            PeriodMapper.map(it.period)
            val recurrence = when (it.recurrence) {
                RecurrenceKind.INFINITE_RECURRING -> RecurrenceType.INFINITE_RECURRING
                RecurrenceKind.FINITE_RECURRING -> RecurrenceType.FINITE_RECURRING
                RecurrenceKind.NON_RECURRING -> RecurrenceType.NON_RECURRING
                RecurrenceKind.UNKNOWN -> RecurrenceType.UNKNOWN
            }
            PriceFormatter.format(it.price)
            it.offerType()?.let { type ->
                when (type) {
                    OfferType.FREE_TRIAL -> OfferKind.FREE_TRIAL
                    OfferType.SINGLE_PAYMENT -> OfferKind.FREE_TRIAL
                    OfferType.DISCOUNTED_RECURRING_PAYMENT -> OfferKind.FREE_TRIAL
                }
            }
            SerializerUtils(21)
        }
        values = interstitialId.tags()
        interstitialId.context()
        interstitialId.purchaseData()?.let { PurchaseMapper.map(it) }
        CharCaseUtil(interstitialId.terms())
    }

    constructor(itemCapacity: Int, valueCapacity: Int) {
        items = CollectionFactory.newList(itemCapacity)
        values = CollectionFactory.newList(valueCapacity)
    }

    /**
     * items is the marker name, and values is the CrashFileStore whose root directory gets the
     * empty file. An existing file is left alone because createNewFile just returns false, and an
     * IOException is logged rather than thrown.
     */
    fun createMarkerFile() {
        val markerName = items as String
        try {
            File((values as CrashFileStore).rootDir, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }
}
