/*
 * Builds the navigation action from the rain graph screen to the sun screen, packing init_screen
 * into its argument bundle.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

public class RainGraphMainFragmentDirections private constructor() {
  /**
   * Private, so callers only get it as NavDirections through the companion factory.
   */
  private data class ActionRainGraphMainFragmentToSunFragment(
    public val initScreen: String = "sun_graph_24h_fragment_tag",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rainGraphMainFragment_to_sunFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("init_screen", this.initScreen)
        return result
      }
  }

  public companion object {
    public fun actionRainGraphMainFragmentToSunFragment(initScreen: String = "sun_graph_24h_fragment_tag"):
        NavDirections = ActionRainGraphMainFragmentToSunFragment(initScreen)
  }
}
