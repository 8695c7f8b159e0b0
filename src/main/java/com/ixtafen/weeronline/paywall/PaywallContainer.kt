/*
 * Hosts the paywall full-screen inside the system-bar insets and passes every callback through
 * unchanged. A system back press is routed to the same close callback as the paywall's own close
 * action.
 */
package com.ixtafen.weeronline.paywall

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.ixtafen.weeronline.consent.TrackingConsentData
import com.ixtafen.weeronline.paywall.model.PurchaseEventData

@Composable
fun PaywallContainer(
    offering: Offering,
    onClose: () -> Unit,
    onPurchase: (`package`: Package) -> Unit,
    onPackageSelected: (PurchaseEventData) -> Unit,
    onRestore: () -> TrackingConsentData,
) {
    // Consuming back here sends it through onClose instead of the default back dispatch.
    BackHandler { onClose() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                WindowInsets.systemBars
                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Vertical)
                    .asPaddingValues()
            ),
    ) {
        // Arguments are positional, so their order must match Paywall's parameter order.
        Paywall(
            offering,
            onPurchase,
            onPackageSelected,
            onClose,
            onRestore
        )
    }
}
