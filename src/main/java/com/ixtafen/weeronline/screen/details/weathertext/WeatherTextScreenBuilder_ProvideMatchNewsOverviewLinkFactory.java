/*
 * Turns WeatherTextScreenBuilder.provideMatchNewsOverviewLink into a Dagger factory: get and the
 * static provideMatchNewsOverviewLink both end in one builder call whose result must be non-null.
 */
package com.ixtafen.weeronline.screen.details.weathertext;

import dagger.internal.Preconditions;

public final class WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory implements dagger.internal.Factory<MatchNewsOverviewLink> {
  public final WeatherTextScreenBuilder builder;

  public WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory(
      WeatherTextScreenBuilder builder) {
    this.builder = builder;
  }

  @Override
  public MatchNewsOverviewLink get() {
    // Nothing is cached here: every get asks the builder again, so whether a link is reused
    // depends on the builder.
    return provideMatchNewsOverviewLink(builder);
  }

  public static WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory create(
      WeatherTextScreenBuilder builder) {
    return new WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory(builder);
  }

  public static MatchNewsOverviewLink provideMatchNewsOverviewLink(WeatherTextScreenBuilder builder) {
    MatchNewsOverviewLink link = builder.provideMatchNewsOverviewLink();
    // The link goes through Preconditions.checkNotNullFromProvides before it is returned, the same step the sibling factories take.
    Preconditions.checkNotNullFromProvides(link);
    return link;
  }
}
