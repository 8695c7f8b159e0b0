/*
 * Detail screen for one hour of forecast, handed over as JSON, with an ad area below it for users
 * who are not ad-free. open serializes a Forecast into the "forecast_data" extra, and onCreate
 * parses it back and fills the grade, explanation, weather symbol, air and feels-like temperature,
 * precipitation chance and wind views. onCreate then either adds an AdViewContainer to the bottom
 * container or, for ad-free users, gives that container the same minimum height. onStart loads the
 * ad and logs a screen view. The injected userRepository is read in both onCreate and onStart, so
 * it has to be in place before they run.
 */
package com.ixtafen.weeronline.screen.details._legacy.nexthour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ui.ads.AdViewType;
import com.ixtafen.weeronline.analytics.Tracking;
import com.ixtafen.weeronline.common.BaseDetailActivity;
import com.ixtafen.weeronline.data.models.Forecast;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.util.ViewExtensionsKt;
import com.ixtafen.weeronline.util.WeatherExtensionsKt;
import com.ixtafen.weeronline.support.widget.GradeIndicatorView;
import com.ixtafen.weeronline.support.widget.WindDirectionView;

import dalvatia.network.IPN;
import dalvatia.network.IPNConfig;
import dalvatia.network.analytics.AnalyticsManager;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import javax.inject.Inject;

public class NextHourActivity extends BaseDetailActivity {
    private AdViewContainer adContainer;
    private AdViewType adViewType = AdViewType.DETAIL_NEXT_HOUR;

    @Inject
    UserRepository userRepository;

    public static void open(Context context, Forecast nextHourData) {
        Intent intent = new Intent(context, NextHourActivity.class);
        // The key must match the one onCreate reads; the forecast travels as a JSON string and is
        // rebuilt with Forecast.Companion.parseJson.
        intent.putExtra("forecast_data", nextHourData.toJson());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_hour);
        Bundle extras = getIntent().getExtras();
        // Without extras or the JSON string, the views keep their layout defaults, but the ad
        // handling below still runs.
        if (extras != null) {
            String forecastJson = extras.getString("forecast_data");
            if (forecastJson != null) {
                // Each view is looked up with requireViewById, so a layout missing one of these
                // ids makes onCreate throw rather than skip that view.
                Forecast forecastData = Forecast.Companion.parseJson(forecastJson);

                ((GradeIndicatorView) requireViewById(R.id.weather_digit)).setGrade(forecastData.getDigits().getWeather());
                ((TextView) requireViewById(R.id.digit_explained)).setText(forecastData.getDigits().getExplanation());
                ((ImageView) requireViewById(R.id.weather_symbol)).setImageDrawable(WeatherExtensionsKt.getDrawable(forecastData.getWeatherSymbol(), this));
                ((TextView) requireViewById(R.id.temperature)).setText(WeatherExtensionsKt.getWeatherTempFormat(this, forecastData.getTemperature().getAir()));
                ((TextView) requireViewById(R.id.feels_like_temp)).setText(getString(R.string.feels_like_degree, WeatherExtensionsKt.getWeatherTempFormat(this, forecastData.getTemperature().getFeelsLike())));
                ((TextView) requireViewById(R.id.precipitation_percentage)).setText(getString(R.string.precipitation_percentage, forecastData.getPrecipitation().getProbability()));
                ((WindDirectionView) requireViewById(R.id.wind_direction)).setData(forecastData.getWind());
                ((TextView) requireViewById(R.id.wind_strength_direction)).setText(getString(R.string.intensity_and_direction, forecastData.getWind().getSpeed().getBft(), WeatherExtensionsKt.getWindDirectionName(this, forecastData.getWind().getDirection())));
            }
        }
        FrameLayout bottomContainer = (FrameLayout) requireViewById(R.id.container_layout);
        // Both branches reserve the ad type's maximum height, converted with convertToDp against
        // the container, so the space below the forecast is the same size whether or not an ad is
        // shown.
        if (!userRepository.isAdFree()) {
            adContainer = new AdViewContainer(this, adViewType);
            adContainer.setMinimumHeight((int) ViewExtensionsKt.convertToDp(bottomContainer, adViewType.getMaxHeight()));
            bottomContainer.addView(adContainer);
            return;
        }
        bottomContainer.setMinimumHeight((int) ViewExtensionsKt.convertToDp(bottomContainer, adViewType.getMaxHeight()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same check as in onCreate, which is the only place adContainer is created.
        if (!userRepository.isAdFree()) {
            adContainer.loadAd();
        }
        IPNConfig ipn = IPN.getSharedConfig();
        // The analytics manager is looked up in the shared IPN config by its Kotlin class; if
        // either the config or the manager is missing, no event is logged.
        AnalyticsManager analytics = ipn == null ? null : ipn.get(JvmClassMappingKt.getKotlinClass(AnalyticsManager.class));
        // The lambda adds the screen_name of the one-hour screen to the "screen_view" event and
        // returns Unit, as the Kotlin function type requires.
        if (analytics != null) analytics.logEvent(params -> {
            params.param("screen_name", Tracking.ViewParam.ScreenName._1H.getValue());
            return Unit.INSTANCE;
        }, "screen_view");
    }
}
