/*
 * A menu entry: an integer title and icon, plus an optional, replaceable click callback that
 * receives the entry itself.
 */
package com.ixtafen.weeronline.screen.main.menu

data class MenuItem(
    val title: Int,
    val icon: Int,
    var onItemClicked: ((MenuItem) -> Unit)? = null
)
