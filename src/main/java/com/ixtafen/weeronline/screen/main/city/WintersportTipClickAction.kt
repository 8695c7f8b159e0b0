/*
 * Passes a tapped wintersport tip slug to the adapter callback, if one is set.
 */
package com.ixtafen.weeronline.screen.main.city

class WintersportTipClickAction(val cardAdapter: CardAdapter) : (String) -> Unit {
    override fun invoke(slug: String) {
        cardAdapter.callback?.onWintersportTipClicked(slug)
    }

}
