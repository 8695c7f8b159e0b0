/*
 * Holds a single integer navigation argument under the key "nav_id". It converts that argument to
 * and from a Bundle and a SavedStateHandle. In both sources a missing key falls back to 0.
 */
package com.ixtafen.weeronline.screen.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class MainFragmentArgs(
  val navId: Int = 0
) {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("nav_id", this.navId)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["nav_id"] = this.navId
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // The class loader is set before the bundle is read.
      bundle.classLoader = MainFragmentArgs::class.java.classLoader
      val __navId : Int
      if (bundle.containsKey("nav_id")) {
        __navId = bundle.getInt("nav_id")
      } else {
        __navId = 0
      }
      return MainFragmentArgs(__navId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
      val __navId : Int?
      if (savedStateHandle.contains("nav_id")) {
        __navId = savedStateHandle["nav_id"]
        // A key that is present but holds null is rejected rather than replaced by the default.
        if (__navId == null) {
          throw IllegalArgumentException("Argument \"nav_id\" of type reference does not support null values")
        }
      } else {
        __navId = 0
      }
      return MainFragmentArgs(__navId)
    }
  }
}
