/*
 * Records a shown flag per tip, building each key as the "tips_" prefix plus the tip name, so tip
 * "x" is stored under "tips_x"; an unwritten tip reads as not shown.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences

class UserActionPreferenceImpl(
    override val sharedPreference: SharedPreferences,
) : UserActionPreference, IAppPreference {
    override fun isTipShown(tipName: String): Boolean = getBooleanPreference("$KEY_TIP_PREFIX$tipName", false)

    override fun setTipShown(
        tipName: String,
        shown: Boolean,
    ) {
        putBooleanPreference("$KEY_TIP_PREFIX$tipName", shown)
    }

    companion object {
        private const val KEY_TIP_PREFIX = "tips_"
    }
}
