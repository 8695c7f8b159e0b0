/*
 * Holds the My Places snackbar text and action label, either of which may be null.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

internal data class MyPlacesSnackBarState(
    val message: String?,
    val actionLabel: String?
)
