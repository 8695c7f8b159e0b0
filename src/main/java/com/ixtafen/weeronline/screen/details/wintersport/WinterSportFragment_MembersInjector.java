package com.ixtafen.weeronline.screen.details.wintersport;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder;

/**
 * Sets the wintersport fragment's own injected fields, the snow graph helpers; the BaseFragment
 * members go through BaseFragment_MembersInjector.
 */
public final class WinterSportFragment_MembersInjector {
  private WinterSportFragment_MembersInjector() {
  }

  public static void injectSnowGraphStateBuilder(WinterSportFragment instance,
      SnowGraphStateBuilder snowGraphStateBuilder) {
    instance.snowGraphStateBuilder = snowGraphStateBuilder;
  }

  public static void injectSnowGraphHeaderSelector(WinterSportFragment instance,
      SnowGraphHeaderSelector snowGraphHeaderSelector) {
    instance.snowGraphHeaderSelector = snowGraphHeaderSelector;
  }
}
