package com.ixtafen.weeronline.screen.details.weathertext;

import D.D_2;

/**
 * Supplies the MatchNewsOverviewLink. Every get() asks the builder again, and nothing is cached
 * here.
 */
public final class WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory implements nf.b_2<MatchNewsOverviewLink> {
  public final WeatherTextScreenBuilder builder;

  public WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory(
      WeatherTextScreenBuilder builder) {
    this.builder = builder;
  }

  @Override
  public MatchNewsOverviewLink get() {
    return provideMatchNewsOverviewLink(builder);
  }

  public static WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory create(
      WeatherTextScreenBuilder builder) {
    return new WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory(builder);
  }

  public static MatchNewsOverviewLink provideMatchNewsOverviewLink(WeatherTextScreenBuilder builder) {
    MatchNewsOverviewLink link = builder.provideMatchNewsOverviewLink();
    // The link goes through D_2.r before it is returned, the same step the sibling factories take.
    D_2.r(link);
    return link;
  }
}
