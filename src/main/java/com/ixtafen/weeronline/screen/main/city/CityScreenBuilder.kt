/*
 * Declares abstract binders that return the city fragment and the rain radar card view.
 */
package com.ixtafen.weeronline.screen.main.city

import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView

abstract class CityScreenBuilder {
    abstract fun bindCityFragment(): CityFragment

    abstract fun bindRadarCardView(): RainRadarCardView
}
