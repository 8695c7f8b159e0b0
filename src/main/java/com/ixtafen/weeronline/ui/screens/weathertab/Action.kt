package com.ixtafen.weeronline.ui.screens.weathertab

/**
 * Marker bound for the ACTION type of ActionStateViewModel; it declares no members.
 */
interface Action
