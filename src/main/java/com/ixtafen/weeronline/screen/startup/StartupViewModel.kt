/*
 * Decides which screen the app opens on and exposes that choice as a read-only StateFlow that
 * starts at the splash state. startUp first checks Play Services and the network on the caller's
 * thread, and either failure sets an error state at once. Otherwise it runs the tile migration and
 * launches a coroutine. That coroutine cleans up duplicate places, loads remote config on the IO
 * dispatcher and only then routes through generateStartupState. On launches that are not routed to
 * the promo state, it also seeds the stored version code and bumps the subscription push counter.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.ForecastDataVariant
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.app.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StartupViewModel(
    private val startupHelper: StartupHelper,
    private val userRepository: UserRepository,
    private val placeRepository: PlaceRepository,
    private val sharedPreferences: SharedPreferences,
    private val forecastDataVariant: ForecastDataVariant,
    private val dispatcherProvider: DispatcherProvider,
    private val splitRainSunTileMigration: SplitRainSunTileMigration,
    private val experimentExposureLogger: ExperimentExposureLogger,
) : BaseViewModel() {

    private val mutableStartupState = MutableStateFlow<StartupState>(StartupState.SplashScreenState)
    private val startupState: StateFlow<StartupState> = mutableStartupState

    fun getStartupState(): StateFlow<StartupState> = startupState

    /**
     * Returns true only when the promo state is chosen, which tells startUp to skip seeding the
     * version code and bumping the counter.
     */
    private fun generateStartupState(): Boolean {
        if (!userRepository.didCompleteOnBoarding()) {
            mutableStartupState.value = StartupState.OnBoardingState
        } else if (userRepository.lastVersionCode != 0 && userRepository.lastVersionCode < 2030006053) {
            mutableStartupState.value = StartupState.NewPromoState
            return true
        } else if (userRepository.shouldShowSubscriptionPushScreen() && !userRepository.isAdFree()) {
            userRepository.increaseSubscriptionPushScreenNumber()
            
            mutableStartupState.value = StartupState.SubscriptionPushState
        } else {
            // The review session count grows only on launches that reach the main state.
            userRepository.increaseReviewAppSessionCount()
            mutableStartupState.value = StartupState.MainState
        }
        return false
    }

    private suspend fun setupRemoteConfig() {
        // Failures while fetching the remote config are ignored
        runCatching { RemoteConfig.setupRemoteConfig(sharedPreferences) }
        // Runs even when the config setup above failed.
        experimentExposureLogger.logExposures()

        val config = RemoteConfig.Config.RadarApi
        // Reads the parameter according to its requested type, falling back to the default value
        // when the remote config library cannot be loaded
        val radarApi: String = try {
            when (String::class) {
                String::class -> RemoteConfig.remoteConfigInstance.getString(config.parameterName)
                Boolean::class -> RemoteConfig.remoteConfigInstance.getBoolean(config.parameterName)
                Double::class -> RemoteConfig.remoteConfigInstance.getDouble(config.parameterName)
                Long::class -> RemoteConfig.remoteConfigInstance.getLong(config.parameterName)
                else -> throw IllegalArgumentException("Unsupported type ${String::class.simpleName}")
            } as String
        } catch (e: ExceptionInInitializerError) {
            Timber.e(e)
            config.defaultValue as String
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            config.defaultValue as String
        }
        // Stores the value on the shared forecastDataVariant, so it is set before the state leaves
        // splash.
        forecastDataVariant.radarApi = radarApi
    }

    fun startUp(activity: Activity) {
        // Play Services is checked before the network, so when both are missing the Play Services
        // state is the one shown; neither case runs the migration or the coroutine.
        if (!startupHelper.isGooglePlayServicesAvailable(activity)) {
            mutableStartupState.value = StartupState.NoGooglePlayServicesState
        } else if (!startupHelper.isNetworkAvailable(activity)) {
            mutableStartupState.value = StartupState.NetworkNotAvailableState
        } else {
            splitRainSunTileMigration.run()
            viewModelScope.launch {
                placeRepository.cleanupDuplicatePlaces()
                withContext(dispatcherProvider.io) {
                    setupRemoteConfig()
                }

                if (generateStartupState()) {
                    return@launch
                }

                if (userRepository.lastVersionCode == 0) {
                    userRepository.lastVersionCode = 2030007010
                }
                // For users who are not ad-free, this runs on every launch that does not return
                // early for the promo.
                if (userRepository.isAdFree().not()) {
                    userRepository.increaseSubscriptionPushScreenCount()
                }

            }
        }
    }

    companion object
}
