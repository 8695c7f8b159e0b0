/*
 * Sealed set of UI events for the weather text screen; its only case, OpenLink, carries a link as
 * a plain string.
 */
package com.ixtafen.weeronline.screen.details.weathertext

sealed class WeatherTextUiEvent {
  data class OpenLink(
    val uri: String,
  ) : WeatherTextUiEvent()
}
