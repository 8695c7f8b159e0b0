/*
 * Models an update's progress: running, finished, or failed with its Throwable.
 */
package com.ixtafen.weeronline.ui.screens.whatsnew

sealed class WhatsNewState {
    object UpdatingState : WhatsNewState()
    object UpdatedState : WhatsNewState()
    data class UpdateError(val error: Throwable) : WhatsNewState()
}
