package com.ixtafen.weeronline.data.ads

import timber.log.Timber
import com.ixtafen.weeronline.domain.ads.AdProvider
import com.ixtafen.weeronline.domain.ads.InterstitialAdsRepository
import com.ixtafen.weeronline.support.RemoteConfig

class InterstitialAdsRepositoryImpl : InterstitialAdsRepository {
    override val adProvider: AdProvider get() {
        // MelvoVia is used only when the remote flag is true; if remote config fails to
        // initialise, the flag's default decides.
        val useMelvoVia = getConfig<Boolean>(RemoteConfig.Config.UseInterstitialMelvoViaSdk)
        return if (useMelvoVia) {
            AdProvider.MelvoVia
        } else {
            AdProvider.GoogleAdManager
        }
    }

    override val adUnitId: String get() {
        return getConfig(RemoteConfig.Config.AdUnitInterstitial)
    }

    // Reads a remote config value of the requested type; falls back to the config's default
    // when the remote config backend cannot be initialised.
    private inline fun <reified T : Any> getConfig(config: RemoteConfig.Config): T {
        return try {
            // Only String, Boolean, Double and Long are supported; any other T throws
            // IllegalArgumentException, which is not caught below and reaches the caller.
            val value: Any = when (T::class) {
                String::class -> RemoteConfig.remoteConfigInstance.getString(config.parameterName)
                Boolean::class -> RemoteConfig.remoteConfigInstance.getBoolean(config.parameterName)
                Double::class -> RemoteConfig.remoteConfigInstance.getDouble(config.parameterName)
                Long::class -> RemoteConfig.remoteConfigInstance.getLong(config.parameterName)
                else -> throw IllegalArgumentException("Unsupported type " + T::class.simpleName)
            }
            // T is reified, so this cast is checked at runtime.
            value as T
        } catch (e: ExceptionInInitializerError) {
            // Initialisation failures are logged, then the config's default is returned; that
            // default must be a T or the cast throws.
            Timber.e(e)
            config.defaultValue as T
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            config.defaultValue as T
        }
    }
}
