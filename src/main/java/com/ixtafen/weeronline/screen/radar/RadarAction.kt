package com.ixtafen.weeronline.screen.radar

/** The actions that the radar screen's composables send to RadarViewModel. */
typealias RadarAction = RadarScreenAction
