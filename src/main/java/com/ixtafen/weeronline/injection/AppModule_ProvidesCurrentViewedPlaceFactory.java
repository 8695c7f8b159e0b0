/*
 * Supplies CurrentViewedPlace from AppModule with no inputs. get() forwards to the static
 * providesCurrentViewedPlace, which asks the module and rejects a null result before returning it.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.internal.Factory;

public final class AppModule_ProvidesCurrentViewedPlaceFactory implements Factory<CurrentViewedPlace> {
  public final AppModule appModule;

  public AppModule_ProvidesCurrentViewedPlaceFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CurrentViewedPlace get() {
    return providesCurrentViewedPlace(appModule);
  }

  public static AppModule_ProvidesCurrentViewedPlaceFactory create(AppModule appModule) {
    return new AppModule_ProvidesCurrentViewedPlaceFactory(appModule);
  }

  public static CurrentViewedPlace providesCurrentViewedPlace(AppModule instance) {
    // The module decides whether this is a new or shared instance; the factory itself keeps
    // nothing.
    CurrentViewedPlace place = instance.providesCurrentViewedPlace();
    Preconditions.checkNotNullFromProvides(place);
    return place;
  }
}
