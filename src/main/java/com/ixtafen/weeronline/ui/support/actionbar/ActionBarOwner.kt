package com.ixtafen.weeronline.ui.support.actionbar

/**
 * Implemented by hosts that hand out their WolActionBar through getWolActionBar. (It can't be named
 * getSupportActionBar: an AppCompatActivity host already has that, returning its ActionBar.)
 */
interface ActionBarOwner {
    fun getWolActionBar(): WolActionBar
}
