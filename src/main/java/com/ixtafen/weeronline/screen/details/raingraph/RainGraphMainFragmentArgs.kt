/*
 * Carries the rain graph screen's single init_screen argument to and from a Bundle or a
 * SavedStateHandle. Both readers fall back to the short-term tag when the key is absent and throw
 * when it is present with a null value.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class RainGraphMainFragmentArgs(
  public val initScreen: String = "short_term_graph_fragment",
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("init_screen", this.initScreen)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("init_screen", this.initScreen)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RainGraphMainFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = RainGraphMainFragmentArgs::class.java.classLoader
      val __initScreen : String?
      if (bundle.containsKey("init_screen")) {
        __initScreen = bundle.getString("init_screen")
        // A key holding null is rejected rather than replaced by the default.
        if (__initScreen == null) {
          throw IllegalArgumentException("Argument \"init_screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key gives the same default as the constructor.
        __initScreen = "short_term_graph_fragment"
      }
      return RainGraphMainFragmentArgs(__initScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RainGraphMainFragmentArgs {
      val __initScreen : String?
      if (savedStateHandle.contains("init_screen")) {
        __initScreen = savedStateHandle["init_screen"]
        if (__initScreen == null) {
          throw IllegalArgumentException("Argument \"init_screen\" is marked as non-null but was passed a null value")
        }
      } else {
        __initScreen = "short_term_graph_fragment"
      }
      return RainGraphMainFragmentArgs(__initScreen)
    }
  }
}
