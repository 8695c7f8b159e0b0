/*
 * Toast text is either a name with a string resource, or a resource with optional arguments.
 */
package com.ixtafen.weeronline.ui.support.toast.model

import androidx.annotation.StringRes

sealed interface ToastText {

    data class NamePrefixed(val name: String, @StringRes val id: Int) : ToastText

    data class Res(@StringRes val id: Int, val args: List<Any> = emptyList()) : ToastText
}
