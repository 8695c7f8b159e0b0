/*
 * Actions sent from the radar screen. RadarMapAction extends this sealed interface with map
 * events.
 */
package com.ixtafen.weeronline.screen.radar

sealed interface RadarScreenAction {
    object Play : RadarScreenAction
    object Pause : RadarScreenAction
    object RecenterMap : RadarScreenAction
    data class ShownIndexChange(val index: Int) : RadarScreenAction
}
