/*
 * Update states the promo screen observes: running, finished, or failed with its cause.
 */
package com.ixtafen.weeronline.screen.promo

sealed class PromoState {
    object UpdatingState : PromoState()
    object UpdatedState : PromoState()
    data class UpdateError(val error: Throwable) : PromoState()
}
