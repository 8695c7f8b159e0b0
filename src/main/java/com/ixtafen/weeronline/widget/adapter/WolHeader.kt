/*
 * Holds one header label and the margins placed around its view.
 */
package com.ixtafen.weeronline.widget.adapter

data class WolHeader(
    val label: String,
    val marginLeft: Int = 0,
    val marginTop: Int = 0,
    val marginRight: Int = 0,
    val marginBottom: Int = 0
)
