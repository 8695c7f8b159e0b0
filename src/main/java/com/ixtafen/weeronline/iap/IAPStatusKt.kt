/*
 * Factory named like the interface, so callers build an IAPStatus without seeing the internal
 * class.
 */
@file:JvmName("IAPStatusKt")

package com.ixtafen.weeronline.iap

fun IAPStatus(
    iapClient: IAPClient,
    cachedPlusEnabled: Boolean
): IAPStatus {
    return IAPStatusImpl(iapClient, cachedPlusEnabled)
}
