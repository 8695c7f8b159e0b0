/*
 * Converts the weather text screen's single navigation argument between a Bundle or
 * SavedStateHandle and a typed object, always under the key "from_city_screen". Both readers
 * return false when the key is absent, which matches the constructor default, so a screen opened
 * without arguments behaves as if it was not reached from the city screen.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class WeatherTextFragmentArgs(
  val fromCityScreen: Boolean = false
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_city_screen", this.fromCityScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from_city_screen", this.fromCityScreen)
    return result
  }

  companion object {
    @Suppress("CanBeVal", "LocalVariableName")
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeatherTextFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = WeatherTextFragmentArgs::class.java.classLoader
      val __fromCityScreen : Boolean
      if (bundle.containsKey("from_city_screen")) {
        __fromCityScreen = bundle.getBoolean("from_city_screen")
      } else {
        __fromCityScreen = false
      }
      return WeatherTextFragmentArgs(__fromCityScreen)
    }

    @Suppress("CanBeVal", "LocalVariableName")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WeatherTextFragmentArgs {
      val __fromCityScreen : Boolean?
      if (savedStateHandle.contains("from_city_screen")) {
        __fromCityScreen = savedStateHandle["from_city_screen"]
        // A key that is present but holds null is rejected with an exception instead of being
        // defaulted, so only a missing key yields false.
        if (__fromCityScreen == null) {
          throw IllegalArgumentException("Argument \"from_city_screen\" of type boolean does not support null values")
        }
      } else {
        __fromCityScreen = false
      }
      return WeatherTextFragmentArgs(__fromCityScreen)
    }
  }
}
