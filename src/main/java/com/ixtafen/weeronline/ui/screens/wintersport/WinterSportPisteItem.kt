/*
 * Holds one piste row: a PisteLeading icon or colour marker, a title and a description.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

data class WinterSportPisteItem(
    val leading: PisteLeading,
    val title: String,
    val description: String
)
