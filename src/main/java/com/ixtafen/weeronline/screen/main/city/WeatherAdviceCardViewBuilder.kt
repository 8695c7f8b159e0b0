/*
 * Declares one abstract binder that returns the weather advice card view.
 */
package com.ixtafen.weeronline.screen.main.city

import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView

abstract class WeatherAdviceCardViewBuilder {
    abstract fun bindWeatherAdviceCardView(): WeatherAdviceCardView
}
