/*
 * Forwards a value to callback in one of two shapes, picked by caseIndex.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction

class ActionCallbackLambda(
    val callback: Function1<Any?, Any?>,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Case 0 keeps only the low 32 bits of a, so 0x0000000A00000014 yields 20; every other
        // case needs a String.
        when (caseIndex) {
            // The packed size keeps the height in its low 32 bits
            0 -> callback(((value as z1.k_2).a and 0xffffffffL).toInt())
            else -> callback(SearchScreenAction.SearchValueChanged(value as String))
        }
    }
}
