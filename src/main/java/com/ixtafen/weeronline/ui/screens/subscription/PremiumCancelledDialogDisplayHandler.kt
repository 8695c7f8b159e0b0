/*
 * Turns each emission of the current valid purchases into a Boolean that says whether the
 * premium-cancelled dialog should appear. The decision uses a flag stored in LocalCache, and the
 * flag persists between emissions. mapLatest cancels any check still running when a new purchase
 * list arrives. The class itself only clears the flag, never sets it.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import com.ixtafen.weeronline.cache.LocalCache
import com.ixtafen.weeronline.iap.IAPPurchase
import com.ixtafen.weeronline.iap.IAPStatus

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class PremiumCancelledDialogDisplayHandler(
  private val localCache : LocalCache,
  iapStatus : IAPStatus,
) {
  @OptIn(ExperimentalCoroutinesApi::class)
  val shouldShowPremiumCancelledDialog: Flow<Boolean> =
    iapStatus.validPurchases.mapLatest { it.shouldShowPremiumCancelledDialog() }

  private fun List<IAPPurchase>?.shouldShowPremiumCancelledDialog(): Boolean {
    // The result is true only when the flag is unset and at least one purchase has isCancelled
    // exactly true. A null list or a null isCancelled counts as not cancelled.
    if (!isPremiumCancelledDialogShown && this?.any { iapPurchase -> iapPurchase.isCancelled == true } == true) {
      return true
    }
    // Allow the dialog to be shown again once a purchase is no longer cancelled
    if (isPremiumCancelledDialogShown && this?.any { iapPurchase -> iapPurchase.isCancelled == false } == true) {
      isPremiumCancelledDialogShown = false
    }
    // Example: the flag is set and the purchases are [cancelled, not cancelled], so the flag is
    // cleared and this emission returns false. The next emission that contains a cancelled
    // purchase returns true.
    return false
  }

  var isPremiumCancelledDialogShown
    get() = localCache.getBooleanPreference(IsPremiumCancelledDialogShown, false)
    set(value) = localCache.putBooleanPreference(IsPremiumCancelledDialogShown, value)

  companion object {
    const val IsPremiumCancelledDialogShown = "isPremiumCancelledDialogShown"
  }
}
