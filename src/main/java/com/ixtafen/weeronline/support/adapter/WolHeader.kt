/*
 * One header entry: an optional label and icon, plus margins used in layout.
 */
package com.ixtafen.weeronline.support.adapter

data class WolHeader(
    val label: String? = null,
    val marginLeft: Int = 0,
    val marginTop: Int = 0,
    val marginRight: Int = 0,
    val marginBottom: Int = 0,
    val icon: Int? = null
)
