/*
 * Declares per-tip shown flags, keyed by tip name, over IAppPreference.
 */
package com.ixtafen.weeronline.data.persistence

interface UserActionPreference : IAppPreference {
    fun setTipShown(tipName: String, shown: Boolean)
    fun isTipShown(tipName: String): Boolean
}
