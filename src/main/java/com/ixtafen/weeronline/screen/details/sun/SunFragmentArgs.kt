/*
 * Holds the sun screen's init_screen argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key init_screen, the same key SunFragment reads. The default equals
 * SunFragment's 24-hour tag. Reading back applies that default when the key is absent and throws
 * when the key is present with a null value.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SunFragmentArgs(
    val initScreen: String = "sun_graph_24h_fragment_tag"
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("init_screen", this.initScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["init_screen"] = this.initScreen
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SunFragmentArgs {
            bundle.classLoader = SunFragmentArgs::class.java.classLoader
            val __initScreen : String?
            if (bundle.containsKey("init_screen")) {
                __initScreen = bundle.getString("init_screen")
                if (__initScreen == null) {
                    throw IllegalArgumentException("Argument \"init_screen\" is marked as non-null but was passed a null value.")
                }
            } else {
                __initScreen = "sun_graph_24h_fragment_tag"
            }
            return SunFragmentArgs(initScreen = __initScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SunFragmentArgs {
            val __initScreen : String?
            if (savedStateHandle.contains("init_screen")) {
                __initScreen = savedStateHandle["init_screen"]
                if (__initScreen == null) {
                    throw IllegalArgumentException("Argument \"init_screen\" is marked as non-null but was passed a null value")
                }
            } else {
                __initScreen = "sun_graph_24h_fragment_tag"
            }
            return SunFragmentArgs(initScreen = __initScreen)
        }
    }
}
