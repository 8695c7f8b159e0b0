/*
 * Supplies a Router that AppModule builds from a Navigation obtained through a Provider. get()
 * resolves Navigation first, then the static provideRouter asks the module for the Router and
 * rejects null. Static callers that already hold a Navigation can skip the Provider.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.navigation.Router;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  public final AppModule appModule;

  public final Provider<Navigation> navigationProvider;

  public AppModule_ProvideRouterFactory(AppModule appModule,
      Provider<Navigation> navigationProvider) {
    this.appModule = appModule;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    return provideRouter(appModule, navigationProvider.get());
  }

  public static AppModule_ProvideRouterFactory create(AppModule appModule,
      Provider<Navigation> navigationProvider) {
    return new AppModule_ProvideRouterFactory(appModule, navigationProvider);
  }

  public static Router provideRouter(AppModule instance, Navigation navigation) {
    Router router = instance.provideRouter(navigation);
    // Stops a null Router from the module by throwing.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
