/*
 * Pairs a label's string resource id with the value a picker reports.
 */
package com.ixtafen.weeronline.ui.screens.settings

data class PickerItem<T>(
    val labelResId: Int,
    val id: T
)
