package com.ixtafen.weeronline.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtafen.weeronline.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "skycast";
  public static final String MOBILE_API = "https://mobile-api.skycast.example/";
  public static final String PRECIPITATION_API = "https://imn-rust-lb.forecastgroup.example/";
  public static final String WOL_API = "https://service.skycast.example/";
  public static final String MOS_API = "https://api.climadata.example/v3/";
  public static final String NODE_SERVICES_API = "https://node-services.skycast.example/";
  public static final String LIVE_BLOG_ENDPOINT = "contentful/v1/liveBlog";
  public static final String GEO_SEARCH_API = "https://search.skycast.example/v1/sc/";
  public static final String WINTER_SPORT_API = "https://api.climadata.example/v3/skycast/snow/";
  public static final String WEB_HOST = "www.skycast.example";
  public static final String AD_UNIT_BASE_PATH = "Skycast_NL";
}
