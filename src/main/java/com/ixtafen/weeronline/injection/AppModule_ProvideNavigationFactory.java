package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;

import dagger.internal.Factory;

/**
 * Holds only the module. get() delegates to the static provideNavigation, so both entry points run
 * Preconditions.checkNotNullFromProvides on the result.
 */
public final class AppModule_ProvideNavigationFactory implements Factory<Navigation> {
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
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
