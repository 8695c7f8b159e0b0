/*
 * Watches SharedPreferences and reacts when the IAB TCF consent string under IABTCF_TCString
 * changes: it sets player.m1 to true and calls player.n with the url and params kept in y0 and z0.
 */
package player.overlay

import android.content.SharedPreferences
import android.util.Log
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

class ConsentPreferenceListener(private val player: BBNativePlayerView): SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPref: SharedPreferences, key: String?) {
        // Every other key, and a null key, is ignored.
        when (key) {
            "IABTCF_TCString" -> {
                Log.d(
                    "BBNativePlayerView",
                    "shared preference consent_string: ${sharedPref.getString("IABTCF_TCString", "")}\n"
                )
                player.m1 = true
                player.n(
                    player.y0,
                    player.z0
                )
                // Because y0 and z0 are cleared after the call, a later change of the string
                // passes an empty url and null params to n.
                player.y0 = ""
                player.z0 = null
            }
        }
    }


}
