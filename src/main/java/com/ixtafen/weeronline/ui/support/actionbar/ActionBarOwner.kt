package com.ixtafen.weeronline.ui.support.actionbar

/**
 * Implemented by hosts that hand out their WolActionBar through getSupportActionBar.
 */
interface ActionBarOwner {
    fun getSupportActionBar(): WolActionBar
}
