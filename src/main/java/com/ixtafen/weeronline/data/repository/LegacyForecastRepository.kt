/*
 * Adapts several remote weather APIs to the ForecastRepository contract by turning legacy response
 * models into the app's Forecast, HayFever, activity and advice models. Each public method wraps
 * one request, or for the 14-day view three requests, in an Observable with applySchedulers. The
 * private converters parse the legacy "yyyy-MM-dd HH:mm:ss" UTC strings and rebuild nested model
 * objects. The 14-day path fetches daily forecasts, digits and hay fever separately and merges
 * them by list index. No mutable state is shared between calls, and date formatters are created
 * fresh for every conversion.
 */
package com.ixtafen.weeronline.data.repository

import android.util.Base64
import com.ixtafen.weeronline.data.api.InternationalWeatherTextApi
import com.ixtafen.weeronline.data.api.RainGraphApi
import com.ixtafen.weeronline.data.api.RainRadarApi
import com.ixtafen.weeronline.data.api.WeatherTextApi
import com.ixtafen.weeronline.data.api.WintersportApi
import com.ixtafen.weeronline.data.legacy.LegacyDailyForecastApi
import com.ixtafen.weeronline.data.legacy.LegacyForecastApi
import com.ixtafen.weeronline.data.legacy.models.LegacyDailyForecast
import com.ixtafen.weeronline.data.legacy.models.LegacyDigits
import com.ixtafen.weeronline.data.legacy.models.LegacyHayFever
import com.ixtafen.weeronline.data.legacy.models.LegacyHourlyForecast
import com.ixtafen.weeronline.data.models.DayPart
import com.ixtafen.weeronline.data.models.Digits
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.HayFever
import com.ixtafen.weeronline.data.models.Health
import com.ixtafen.weeronline.data.models.IntervalStart
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.models.Precipitation
import com.ixtafen.weeronline.data.models.Speed
import com.ixtafen.weeronline.data.models.Sunshine
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.data.models.Weather
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.data.models.Wintersport
import com.ixtafen.weeronline.data.models.WintersportSupport
import com.ixtafen.weeronline.data.util.applySchedulers
import com.ixtafen.weeronline.data.util.toObservable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.g.a_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds only the API clients passed in, so every method result depends on the request arguments
 * and the server response alone.
 */
class LegacyForecastRepository(
    private val weatherTextApi: WeatherTextApi,
    private val internationalWeatherTextApi: InternationalWeatherTextApi,
    private val wintersportApi: WintersportApi,
    private val rainGraphApi: RainGraphApi,
    private val rainRadarApi: RainRadarApi,
    private val legacyForecastApi: LegacyForecastApi,
    private val legacyDailyForecastApi: LegacyDailyForecastApi
) : ForecastRepository {
    /**
     * Restricted countries are served by the international endpoint, which returns a list, and all
     * others by the single-text endpoint, so both branches end up as one weather text.
     */
    override fun getWeatherText(countryId: Int) =
        (if (Place.isRestricted(countryId)) {
            // When the list has more than one entry the last one is used, otherwise the only one.
            // An empty list makes first() throw, which ends the stream with an error.
            internationalWeatherTextApi
                .getInternationalWeatherText(countryId)
                .map { weatherTexts -> if (weatherTexts.size > 1) weatherTexts.last() else weatherTexts.first() }
        } else {
            weatherTextApi.getWeatherText(countryId)
        })
            .toObservable()
            .applySchedulers()

    /**
     * Builds an HTTP Basic authorization header on every call, then unwraps the WintersportSupport
     * response into its wintersport value.
     */
    override fun getWintersport(cityId: Int): Observable<Wintersport> {
        // NO_WRAP keeps the Base64 output on one line, because a line break inside a header value
        // would corrupt the header.
        val authorization = Base64.encodeToString(
            "USERNAME:PASSWORD".toByteArray(),
            Base64.NO_WRAP
        ).let { "Basic $it" }
        return wintersportApi.getWinterSport(authorization, cityId)
            .toObservable()
            .map(WintersportSupport::wintersport)
            .applySchedulers()
    }

    /**
     * Passes cityId and the timezone string through unchanged. Any conversion of the rain graph
     * happens in the API layer.
     */
    override fun getRainGraph(cityId: Int, timezone: String) =
        rainGraphApi.getRainGraph(cityId, timezone)
            .toObservable()
            .applySchedulers()

    /**
     * The width and height are forwarded as given, so the caller decides the size of the requested
     * radar image.
     */
    override fun getRainRadar(countryId: Int, width: Int, height: Int) =
        rainRadarApi.getRainRadar(countryId, width, height)
            .toObservable()
            .applySchedulers()

    /**
     * Combines three requests, each with offset arguments 0 and 13, into one list of enriched
     * daily forecasts. zip emits only after all three succeed, and an error in any one fails the
     * whole result.
     */
    override fun get14DaysForecast(cityId: Int): Observable<List<Forecast>> {
        // Each source gets its own subscribeOn, so the scheduler is applied per request rather
        // than only to the zipped result.
        val singleDigits = legacyDailyForecastApi.getDigits(cityId, 0, 13)
            .subscribeOn(a_2.b())
        val singleHayFever = legacyForecastApi.get14DaysHayFever(cityId)
            .map { list -> list.map(::toHayFever) }
            .subscribeOn(a_2.b())

        return Single.zip(
            legacyForecastApi.getDailyForecast(cityId, 0, 13)
                .map { list -> list.map(::toForecast) }
                .subscribeOn(a_2.b()),
            singleDigits,
            singleHayFever,
            Function3<List<Forecast>, List<LegacyDigits>, List<HayFever>, List<Forecast>> { forecasts, digitsList, hayFevers ->
                val activitiesList = digitsList.map(::toActivitiesMap)
                // The three lists are joined purely by position. digitsList[index] and
                // activitiesList[index] throw if the digits list is shorter than the forecasts,
                // while hay fever uses getOrNull and leaves hayFever null for missing entries.
                forecasts.mapIndexed { index, forecast ->
                    forecast.copy(
                        digits = forecast.digits.copy(
                            // Legacy health digits run the other way on a 0..4 scale
                            health = forecast.digits.health?.copy(
                                hayFever = hayFevers.getOrNull(index),
                                migraine = 4 - (digitsList[index].healthDigitMigraine ?: 0),
                                rheuma = 4 - (digitsList[index].healthDigitRheuma ?: 0)
                            ),
                            activities = activitiesList[index]
                        )
                    )
                }
            }
        )
            .toObservable()
            .applySchedulers()
    }

    /**
     * Requests hourly entries with offsets 0 and 47 and converts each one with the hourly
     * toForecast overload. The list length is whatever the server returns.
     */
    override fun get48HoursForecast(cityId: Int): Observable<List<Forecast>> =
        legacyForecastApi.getHourlyForecast(cityId, 0, 47)
            .map { list -> list.map(::toForecast) }
            .toObservable()
            .applySchedulers()

    /**
     * Reuses the hourly endpoint but keeps only the first entry. An empty response makes first()
     * throw, so the Observable errors instead of completing empty.
     */
    override fun getCurrentForecast(cityId: Int): Observable<Forecast> =
        legacyForecastApi.getHourlyForecast(cityId, 0, 1)
            .flatMapObservable { forecasts -> toForecast(forecasts.first()).toObservable() }
            .applySchedulers()

    /**
     * Copies the advice fields across in constructor order and converts the optional replacement
     * times from UTC strings to epoch milliseconds.
     */
    override fun getWeatherAdvice(cityId: Int, countryId: Int): Observable<WeatherAdvice> =
        legacyForecastApi.getWeatherAdvice(cityId)
            .toObservable()
            .map {
                // A time string that does not match the expected pattern throws ParseException
                // inside map, which turns into an error on the Observable.
                WeatherAdvice(
                    it.score,
                    it.replacements?.let {
                        // Built only when the response has replacements. Inside this block `it`
                        // refers to the replacements, not to the whole advice.
                        WeatherAdvice.Replacements(
                            startTimeUtc = it.start_time_utc?.parseUtcTime(),
                            stopTimeUtc = it.stop_time_utc?.parseUtcTime(),
                            endOfForecastTimeUtc = it.end_of_forecast_time_utc?.parseUtcTime(),
                            symbolText = it.symbol_text,
                            dayPartText = it.day_part_text
                        )
                    },
                    it.animation,
                    it.link,
                    it.message,
                    it.text,
                    it.title,
                    it.fullText
                )
            }
            .applySchedulers()

    /**
     * Returns epoch milliseconds. The default zone makes the string read as UTC, so "12:00:00"
     * gives the same instant on any device. A new SimpleDateFormat is made per call because that
     * class holds mutable parse state and must not be shared between scheduler threads.
     */
    private fun String.parseUtcTime(timeZoneId: String = "UTC") =
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }.parse(this).time

    /**
     * Same pattern and UTC zone as parseUtcTime, but returns the Date itself so callers can take
     * both the timestamp and a reformatted string from one parse.
     */
    private fun String.parseForecastDate() =
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)

    /**
     * Renders in UTC with a literal T separator, so a parsed "10:00:00" comes back as "T10:00:00"
     * at the same clock time and the zone never shifts the value.
     */
    private fun Date.format() =
        SimpleDateFormat(
            "yyyy-MM-dd\'T\'HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

    /**
     * Maps one legacy daily record to a Forecast that has all four day parts. It always sets a
     * non-null Health holding only uvIndex, and get14DaysForecast relies on that because it only
     * adds hay fever, migraine and rheuma when health is non-null.
     */
    private fun toForecast(forecast: LegacyDailyForecast): Forecast {
        // Parsed once and reused for both utcFormatted and timestamp, so the two fields always
        // describe the same instant.
        val date = forecast.forecastDate.parseForecastDate()
        // The temperature gets null as its first argument, then feels-like maximum, maximum and
        // minimum. The sunshine hours field is filled from sunshineMinutes exactly as given.
        return Forecast(
            dayPart = DayPart(
                morning = Weather(
                    temperature = Temperature(forecast.temperatureMorning),
                    symbol = WeatherSymbol(number = forecast.weatherSymbolMorning)
                ),
                afternoon = Weather(
                    temperature = Temperature(forecast.temperatureAfternoon),
                    symbol = WeatherSymbol(number = forecast.weatherSymbolAfternoon)
                ),
                evening = Weather(
                    temperature = Temperature(forecast.temperatureEvening),
                    symbol = WeatherSymbol(number = forecast.weatherSymbolEvening)
                ),
                night = Weather(
                    temperature = Temperature(forecast.temperatureNight),
                    symbol = WeatherSymbol(number = forecast.weatherSymbolNight)
                )
            ),
            intervalStart = IntervalStart(utcFormatted = date.format(), timestamp = date.time),
            digits = Digits(
                weather = forecast.weatherDigit,
                weatherExplanation = null,
                health = Health(uvIndex = forecast.uvIndex)
            ),
            temperature = Temperature(
                null,
                forecast.feelsLikeTemperatureMax,
                forecast.temperatureMax,
                forecast.temperatureMin
            ),
            sunshine = Sunshine(
                amount = forecast.sunshinePercentage,
                hours = forecast.sunshineMinutes
            ),
            wind = Wind(
                speed = Speed(
                    metersPerSecond = forecast.windSpeedMs,
                    beaufort = forecast.windSpeedBft
                ),
                direction = Wind.Direction.valueOf(
                    forecast.windDirection.replace("Z", "S", ignoreCase = true).uppercase(Locale.getDefault())
                )
            ),
            weatherSymbol = WeatherSymbol(number = forecast.weatherSymbol),
            precipitation = Precipitation(
                probability = forecast.precipitationPercentage,
                amount = forecast.precipitationAmount
            )
        )
    }

    /**
     * The hourly conversion has no day parts and no health block. Its temperature holds the
     * current and feels-like values, and it keeps the server's weatherDigitExplained.
     */
    private fun toForecast(forecast: LegacyHourlyForecast): Forecast {
        // Wind direction below is normalised as in the daily overload: every Z, either case,
        // becomes S, then the text is uppercased, so "zw" becomes "SW". valueOf throws
        // IllegalArgumentException for any text that matches no Wind.Direction constant.
        val date = forecast.forecastDate.parseForecastDate()
        return Forecast(
            dayPart = null,
            intervalStart = IntervalStart(utcFormatted = date.format(), timestamp = date.time),
            digits = Digits(
                weather = forecast.weatherDigit,
                weatherExplanation = forecast.weatherDigitExplained
            ),
            temperature = Temperature(
                forecast.temperature,
                forecast.feelsLikeTemperature
            ),
            sunshine = Sunshine(
                amount = forecast.sunshinePercentage,
                hours = forecast.sunshineMinutes
            ),
            wind = Wind(
                speed = Speed(
                    metersPerSecond = forecast.windSpeedMs,
                    beaufort = forecast.windSpeedBft
                ),
                direction = Wind.Direction.valueOf(
                    forecast.windDirection.replace("Z", "S", ignoreCase = true).uppercase(Locale.getDefault())
                )
            ),
            weatherSymbol = WeatherSymbol(number = forecast.weatherSymbol),
            precipitation = Precipitation(
                probability = forecast.precipitationPercentage,
                amount = forecast.precipitationAmount
            )
        )
    }

    /**
     * Re-keys each legacy tree and grass field under a fixed key. mapOf keeps insertion order, so
     * consumers that iterate the maps see eleven trees and seven grasses in this listed order. The
     * maximum digits and the message are copied unchanged.
     */
    private fun toHayFever(hayFever: LegacyHayFever) =
        HayFever(
            trees = mapOf(
                "elm" to hayFever.trees.iep,
                "birch" to hayFever.trees.berk,
                "poplar" to hayFever.trees.populier,
                "hazel" to hayFever.trees.hazelaar,
                "ash" to hayFever.trees.esdoorn,
                "willow" to hayFever.trees.wilg,
                "cypress" to hayFever.trees.cipres,
                "alder" to hayFever.trees.els,
                "oak" to hayFever.trees.eik,
                "beech" to hayFever.trees.beuk,
                "sweet_chestnut" to hayFever.trees.tammeKastanje
            ),
            grasses = mapOf(
                "mugwort" to hayFever.grasses.bijvoet,
                "rye" to hayFever.grasses.rogge,
                "plantain" to hayFever.grasses.weegbree,
                "nettle" to hayFever.grasses.brandnetel,
                "grasses" to hayFever.grasses.grassen,
                "ambrosia" to hayFever.grasses.ambrosia,
                "sorrel" to hayFever.grasses.zuring
            ),
            totalMaxDigit = hayFever.maxTotal,
            treeMaxDigit = hayFever.maxTrees,
            grassMaxDigit = hayFever.maxGrasses,
            message = hayFever.message
        )

    /**
     * Produces one map per day with ten fixed keys, each pointing at the matching legacy digit.
     * The "drinks" key reads activityDigitTerrace, so the key and the field name differ.
     */
    private fun toActivitiesMap(digits: LegacyDigits) =
        mapOf(
            "barbecue" to digits.activityDigitBbq,
            "running" to digits.activityDigitRunning,
            "tennis" to digits.activityDigitTennis,
            "walking" to digits.activityDigitWalking,
            "cycling" to digits.activityDigitCycling,
            "drinks" to digits.activityDigitTerrace,
            "wintersport" to digits.activityDigitWintersport,
            "watersport" to digits.activityDigitWatersport,
            "golf" to digits.activityDigitGolf,
            "beach" to digits.activityDigitBeach
        )
}
