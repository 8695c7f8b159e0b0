package com.ixtafen.weeronline;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ixtafen.weeronline";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "forecast";

  public static final int VERSION_CODE = 2030007010;

  public static final String VERSION_NAME = "3.62.0";

  public static final String MOBILE_HOST = "m.forecast.example";

  public static final String NEWS_HOST = "news.forecast.example";

  public static final String WEB_HOST = "www.forecast.example";

  public static final String GMS_APP_ID = "ca-app-pub-0000000000000000~0000000000";

  public static final boolean IS_DEBUG_BUILD = false;

  public static final String REVENUE_CAT_API_KEY = "REVENUE_CAT_API_KEY_PLACEHOLDER";

  public static final String MAP_TILES_API = "https://maps.weathermaps.example/styles/forecast/%d/%d/%d@2x.png";

  public static final String MAP_CITY_NAMES_TILES_API = "https://maps.weathermaps.example/styles/forecast-text/%d/%d/%d@2x.png";

  public static final String VUE_API = "https://www.cinema.example/";

  public static final String SUPPORT_URL = "https://support.forecast.example/";

  public static final String[] ALL_BRANDS_NEWS_HOSTS = {"news.forecast.example", "news.weatherview.example"};

  public static final String[] ALL_BRANDS_SITE_HOSTS = {"www.forecast.example", "m.forecast.example",
      "www.weatherview.example", "m.weatherview.example"};
}
