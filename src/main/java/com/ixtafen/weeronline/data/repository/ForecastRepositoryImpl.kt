/*
 * Turns forecast API responses and CMS content into the app's forecast, weather map, advice and
 * weather text models. The forecast methods send the same computed language and differ only in
 * interval and index range. Daily forecasts also get their health scores inverted. Weather text
 * picks named fields out of one CMS entry and renders the rich ones through the shared context and
 * processors. Rendered documents are then narrowed by the CMS locale label.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.CmsLocaleProvider
import com.ixtafen.weeronline.data.api.CmsApi
import com.ixtafen.weeronline.data.api.ForecastApi
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.cms.CmsField
import com.ixtafen.weeronline.data.cms.CmsFieldPrimitive
import com.ixtafen.weeronline.data.cms.CmsMapField
import com.ixtafen.weeronline.data.cms.CmsRichDocument
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.withBookmarksPublishedFor
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.data.models.Coordinate
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.TravelAdvice
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.data.weathermap.WeatherMapForecast
import com.ixtafen.weeronline.data.weathermap.WeatherMapPoint
import com.ixtafen.weeronline.data.weathermap.toBounds
import java.util.Locale

/**
 * By default, cmsDocProcessor is built on the cmsTextProcessor argument, so a custom text
 * processor also changes how documents render.
 */
class ForecastRepositoryImpl(
  private val cmsApi: CmsApi,
  private val forecastApi: ForecastApi,
  private val cmsLocaleProvider: CmsLocaleProvider,
  private val cmsContext: CmsContext = CmsContext(),
  private val cmsTextProcessor: CmsProcessor<CharSequence> = CmsProcessor.createCharSequenceProcessor(),
  private val cmsDocProcessor: CmsProcessor<List<CmsContent>> = CmsProcessor.createDocumentProcessor(cmsTextProcessor)
) : ForecastRepository {

  /**
   * Language for forecast requests: 'nl', unless the default [Locale] is English
   * and its country is neither NL nor BE.
   */
  private val language: String
    get() = with(Locale.getDefault()) {
      // Examples: en_US keeps "en"; en_BE becomes Locale("nl", "BE") and so "nl"; de_DE also gives
      // "nl", because any non-English language takes this branch.
      if (!language.equals("en", ignoreCase = true)
        || country.equals("NL", ignoreCase = true) || country.equals("BE", ignoreCase = true)
      ) {
        Locale("nl", country)
      } else this
    }.language

  /**
   * begin and end are inclusive indexes, so 0..1 here is two hourly entries; only the first is
   * returned.
   */
  override suspend fun getCurrentForecast(cityId: Int): Forecast {
    val interval = Forecast.Interval.I1H
    val begin = 0
    val end = 1

    // first() throws NoSuchElementException if the API returns an empty list.
    return forecastApi.getForecast(language, cityId, interval.value, begin, end).first()
  }

  override suspend fun get48HoursForecast(cityId: Int): List<Forecast> {
    val interval = Forecast.Interval.I1H
    val begin = 0
    val end = 47 // 48 hours because 0 is also an hour forecast

    return forecastApi.getForecast(language, cityId, interval.value, begin, end)
  }

  override suspend fun get14DaysForecast(cityId: Int): List<Forecast> {
    val interval = Forecast.Interval.I1D
    val begin = 0
    val end = 13 // 14 days because 0 is also a day forecast

    // Unlike the hourly calls, daily results pass through invertHealthScores before they are
    // returned.
    return forecastApi.getForecast(language, cityId, interval.value, begin, end)
      .map(::invertHealthScores)
  }

  // Replaces the rheumatism and migraine scores with 4 - score
  private fun invertHealthScores(forecast: Forecast): Forecast {
    // Example: a score of 1 becomes 3 and a score of 4 becomes 0; a score of 5 would become -1,
    // since nothing clamps the result.
    fun Int.invertScore(): Int = 4 - this

    return forecast.copy(
      digits = forecast.digits?.run {
        // Nested copies change only the two scores; null digits, health or scores stay null.
        copy(health = health?.run { copy(rheumatism = rheumatism?.invertScore(), migraine = migraine?.invertScore()) })
      }
    )
  }

  override suspend fun get2DaysForecast(cityId: Int): List<Forecast> {
    val interval = Forecast.Interval.I1D
    val begin = 0
    val end = 1 // 2 days because 0 is also a day forecast

    return forecastApi.getForecast(language, cityId, interval.value, begin, end)
      .map(::invertHealthScores)
  }

  override suspend fun getWeatherMap(countryId: Int, cityId: Int): WeatherMapForecast {
    val maxRows = 3
    // The city id goes along only for countries in countryIds; for the others the API gets null.
    val name = if (countryIds.contains(countryId)) cityId else null
    val forecast = forecastApi.getWeatherMap(countryId, maxRows, name)

    // Each point's coordinate list is read last-then-first into Coordinate. The list of per-time
    // maps is flattened into one map by time. If a time appears in more than one map, toMap keeps
    // the last occurrence.
    return WeatherMapForecast(
      bounds = forecast.referenceLocation.epsg4326.toBounds(),
      forecast = forecast.forecasts.flatMap { map ->
        map.map { (time, points) ->
          time to points.map { point ->
            WeatherMapPoint(
              cityId = point.geoAreaId,
              coordinate = Coordinate(point.coordinates.last().toDouble(), point.coordinates.first().toDouble()),
              temperature = point.weatherInfo.temperature,
              weatherSymbol = point.weatherInfo.weatherSymbol
            )
          }
        }
      }.toMap()
    )
  }

  override suspend fun getWeatherAdvice(cityId: Int, deviceId: String?): WeatherAdvice =
    forecastApi.getAdvice(cityId, deviceId)

  override suspend fun getPhotographyWeatherAdvice(cityId: Int): WeatherAdvice =
    forecastApi.getPhotographyAdvice(cityId)

  override suspend fun getGoldenHourWeatherAdvice(cityId: Int): WeatherAdvice =
    forecastApi.getGoldenHourAdvice(cityId)

  override suspend fun getWeatherText(countryId: Int): WeatherText {
    // If the entry's fields are not a CmsMapField, fields is null and every text property below
    // ends up null.
    val content = cmsApi.getWeatherText(countryId, cmsLocaleProvider.lang)
    val fields = content.fields as? CmsMapField
    // A field that is not a rich document gives null instead of throwing.
    fun CmsField.asRichDocument() = (this as? CmsRichDocument)?.let { processDocumentWithBookmarks(it) }

    // A field of an unexpected type, or a primitive whose value is not a String, becomes null.
    // summary accepts any rich node and stays a CharSequence, while hayFeverSummary accepts only a
    // rich document and is converted to a String. travelAdvice is upper-cased to match an enum
    // name: "green" matches GREEN, and an unknown name becomes null through runCatching.
    return CmsWeatherText(
      countryId = countryId,
      date = content.updatedAt,
      countryName = (fields?.get("countryName") as? CmsFieldPrimitive)?.value as? String,
      title = (fields?.get("countryTitle") as? CmsFieldPrimitive)?.value as? String,
      summary = (fields?.get("countrySummary") as? CmsRichNode)?.let { cmsTextProcessor.process(cmsContext, it) },
      forecastText = fields?.get("countryForecast")?.asRichDocument(),
      climateText = fields?.get("countryClimate")?.asRichDocument(),
      winterSportText = fields?.get("winterSportText")?.asRichDocument(),
      hayFeverTitle = (fields?.get("hayFeverTitle") as? CmsFieldPrimitive)?.value as? String,
      hayFeverSummary = (fields?.get("hayFeverSummary") as? CmsRichDocument)?.let { cmsTextProcessor.process(cmsContext, it) }?.toString(),
      hayFeverContent = fields?.get("hayFeverFullText")?.asRichDocument(),
      travelAdvice = (fields?.get("travelAdvice") as? CmsFieldPrimitive)?.let { primitive ->
        (primitive.value as? String)?.let { runCatching { TravelAdvice.valueOf(it.uppercase()) }.getOrNull() }
      }
    )
  }

  /**
   * Renders the document first, then keeps the bookmarks published for the current locale label; a
   * null render result stays null.
   */
  private fun processDocumentWithBookmarks(document: CmsRichDocument) =
    cmsDocProcessor.process(cmsContext, document)
      ?.withBookmarksPublishedFor(cmsLocaleProvider.label)

  private companion object {
    // Countries for which the weather map is requested with the city id
    val countryIds = arrayOf(168, 152, 211, 182, 226, 244, 216, 111)
  }
}
