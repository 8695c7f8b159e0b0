package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.navigation.Navigation;

import nf.b_2;

/**
 * Holds only the module. get() delegates to the static provideNavigation, so both entry points run
 * D_2.r on the result.
 */
public final class AppModule_ProvideNavigationFactory implements b_2<Navigation> {
  public final AppModule appModule;

  public AppModule_ProvideNavigationFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Navigation get() {
    return provideNavigation(appModule);
  }

  public static AppModule_ProvideNavigationFactory create(AppModule appModule) {
    return new AppModule_ProvideNavigationFactory(appModule);
  }

  public static Navigation provideNavigation(AppModule instance) {
    Navigation navigation = instance.provideNavigation();
    D_2.r(navigation);
    return navigation;
  }
}
