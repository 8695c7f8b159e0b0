/*
 * Defines each branded weather activity as an enum constant that supplies its own grade, place
 * availability, expiry and advice rule. valuesActive keeps the constants that are not expired and
 * are available for a place. The cinema constant overrides every hook, while the base defaults use
 * optional epoch-millisecond start and end times.
 */
package com.ixtafen.weeronline.branded

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.details.activities.computeCinemaGrade
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.util.isSameDay
import com.ixtafen.weeronline.util.newCalendarInstance

import java.util.Calendar

import timber.log.Timber

/**
 * Enum class representing the different branded activities.
 * Each activity has a unique key and specific functions that determine its behavior.
 */
enum class BrandedActivity(
    val key: String,
    private val endTime: Long? = null,
    private val startTime: Long? = null,
    val adViewType: AdViewType? = null,
) {
    BRANDED_CINEMA(
        key = "branded_cinema",
    ) {
        override fun computeGrade(forecast: Forecast): Int {
            // Prefers the cinema grade from the forecast's activity digits, and computes one
            // locally from wind force, feels-like temperature and the legacy weather symbol only
            // when that grade is absent.
            return forecast.digits?.activities?.get("cinema") ?: computeCinemaGrade(
                bftSpeed = forecast.wind?.speed?.bft,
                feelsLikeMaxTemperature = forecast.temperature?.feelsLike,
                weatherSymbolLegacy = forecast.weatherSymbol?.legacy,
            )
        }

        override fun isAvailableForPlace(place: PlaceUiModel?): Boolean {
            // A null place counts as unavailable.
            return place?.inNetherlands ?: false
        }

        // Expired while the campaign flag is off, or when it cannot be read
        override val isExpired: Boolean
            get() = runCatching {
                val config = RemoteConfig.Config.VueCampaign
                // Initialization errors from remote config are logged and replaced by the
                // parameter's default. Any other failure, including a non-Boolean default, reaches
                // runCatching and marks the activity expired.
                val isCampaignEnabled = try {
                    RemoteConfig.getRemoteConfig().getBoolean(config.parameterName)
                } catch (e: ExceptionInInitializerError) {
                    Timber.e(e)
                    config.defaultValue as Boolean
                } catch (e: NoClassDefFoundError) {
                    Timber.e(e)
                    config.defaultValue as Boolean
                }
                !isCampaignEnabled
            }.getOrDefault(true)

        // Only a grade of exactly 10 qualifies, and only if the advice was not already shown in
        // the period. After an earlier showing, it repeats on the same day, and otherwise only
        // once isSameWeek reports a different week, with both calendars set to start weeks on
        // Friday.
        override fun shouldShowBrandedWeatherAdvice(
            userRepository: UserRepository,
            grade: Int,
            timezone: String,
            currentTime: Long,
        ) =
            grade == 10 && !isAdviceShownInPeriod(
                userRepository,
                key,
                currentTime
            ) && userRepository.getBrandedWeatherAdviceLastShownDate(key).let { lastShownDate ->
                if (lastShownDate == null) true else {
                    val now = newCalendarInstance(currentTime, timezone).apply {
                        firstDayOfWeek = Calendar.FRIDAY
                    }
                    val lastShown = newCalendarInstance(lastShownDate.time, timezone).apply {
                        firstDayOfWeek = Calendar.FRIDAY
                    }

                    isSameDay(currentTime, lastShownDate.time, timezone) || !isSameWeek(
                        now,
                        lastShown
                    )
                }
            }
    }, ;

    abstract fun computeGrade(forecast: Forecast): Int
    open fun isAvailableForPlace(place: PlaceUiModel?): Boolean = true
    /**
     * A null or non-positive end time never expires. For example, with endTime 1000 the activity
     * expires once the clock reads 1000 or later.
     */
    open val isExpired: Boolean
        get() = endTime != null && endTime > 0 && System.currentTimeMillis() >= endTime
    open fun shouldShowBrandedWeatherAdvice(
        userRepository: UserRepository,
        grade: Int,
        timezone: String,
        currentTime: Long,
    ) = false

    /**
     * A missing start time counts as already started.
     */
    val isStarted get() = startTime == null || System.currentTimeMillis() >= startTime

    companion object {
        fun valuesActive(place: PlaceUiModel?): List<BrandedActivity> {
            // Results keep the declaration order of the constants.
            return values().filter { !it.isExpired && it.isAvailableForPlace(place) }
        }
    }
}
