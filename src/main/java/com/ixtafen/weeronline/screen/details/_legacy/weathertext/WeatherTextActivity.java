/*
 * Shows a country's weather text for the place currently viewed, read as JSON from the launching
 * intent. onCreate picks the default or international model from the IS_INTERNATIONAL flag, stores
 * that flag, and hands the parsed model to bindWeatherText. bindWeatherText fills the views and
 * sets the screen title, then adds and loads banner ads unless the user is ad-free. The default
 * branch splits HTML body text into an upper and a lower block, while the international branch
 * shows one text and hides the title and lower block. onStart logs a screen view each time the
 * screen becomes visible.
 */
package com.ixtafen.weeronline.screen.details._legacy.weathertext;

import android.os.Build;
import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ui.ads.AdViewType;
import com.ixtafen.weeronline.analytics.Tracking;
import com.ixtafen.weeronline.common.BaseDetailActivity;
import com.ixtafen.weeronline.data.models.DefaultWeatherText;
import com.ixtafen.weeronline.data.models.InternationalWeatherText;
import com.ixtafen.weeronline.data.models.WeatherText;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.screen.SelectedPlace;
import com.ixtafen.weeronline.util.TimeExtensionsKt;
import com.ixtafen.weeronline.util.TimeFormat;
import dalvatia.network.IPN;
import dalvatia.network.IPNConfig;
import dalvatia.network.analytics.AnalyticsManager;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class WeatherTextActivity extends BaseDetailActivity {

    /**
     * Intent extra key for the weather text JSON; without it nothing is bound and no ads are
     * added.
     */
    public static final String WEATHER_TEXT = "weather_text";
    /**
     * Intent extra key for the boolean that picks the parsing model; a missing value reads as
     * false, so the default model is used.
     */
    public static final String IS_INTERNATIONAL = "international";

    @Inject
    UserRepository userRepository;

    /**
     * Set in onCreate before bindWeatherText runs, because bindWeatherText reads it to choose its
     * branch and how many ad slots to fill.
     */
    private boolean isInternational;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather_text);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String weatherText = bundle.getString(WEATHER_TEXT);
            if (weatherText != null) {
                isInternational = bundle.getBoolean(IS_INTERNATIONAL);
                if (isInternational) {
                    bindWeatherText(InternationalWeatherText.Companion.parseJson(weatherText));
                } else {
                    bindWeatherText(DefaultWeatherText.Companion.parseJson(weatherText));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        IPNConfig ipn = IPN.getSharedConfig();
        // A missing shared config or analytics manager means no event is logged, rather than an
        // error.
        AnalyticsManager analytics = ipn == null ? null : ipn.get(JvmClassMappingKt.getKotlinClass(AnalyticsManager.class));
        if (analytics != null) analytics.logEvent(params -> {
            params.param("screen_name", Tracking.ViewParam.ScreenName.WEATHER_TEXT.getValue());
            return Unit.INSTANCE;
        }, "screen_view");
    }

    private void bindWeatherText(WeatherText weatherText) {

        // With no selected place, nothing is bound and no ads are added.
        final SelectedPlace selectedPlace = super.getCurrentViewedPlace().getSelectedPlace();
        if (selectedPlace == null) {
            return;
        }

        TextView title = findViewById(R.id.weather_title);
        TextView subTitle = findViewById(R.id.weather_subtitle);
        TextView summary = findViewById(R.id.weather_summary);
        TextView textTop = findViewById(R.id.weather_text_top);
        TextView textBottom = findViewById(R.id.weather_text_btm);

        final String countryName = selectedPlace.getPlace().getCountryName();

        if (!isInternational) {

            super.setTitle(getString(R.string.weather_text) + " " + countryName);

            // The cast holds because the same flag made onCreate call
            // DefaultWeatherText.parseJson.
            DefaultWeatherText defaultWeatherText = (DefaultWeatherText) weatherText;
            title.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_bold));
            summary.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));

            title.setText(defaultWeatherText.getTitle());

            // The summary is "<subtitle> - <summary>"
            final String summaryString = defaultWeatherText.getSummary();
            // Example: "Dry - Sunny later" has its dash at index 4, giving subtitle "Dry" and,
            // from index 6, summary "Sunny later". The +2 skips the dash and the character after
            // it, which is expected to be a space. Without a dash the whole summary goes to the
            // summary view and the subtitle is left unset.
            final int splitIndex = summaryString.indexOf("-");
            if (splitIndex >= 0) {
                subTitle.setText(summaryString.substring(0, splitIndex).trim());
                summary.setText(summaryString.substring(splitIndex + 2).trim());
            } else {
                summary.setText(summaryString.trim());
            }

            int fourthParagraphIndex = 0;
            String textUpperPart = null;
            String textLowerPart = null;

            final String textString = defaultWeatherText.getText();
            Matcher m = null;
            // "<p>" tags win over "<br" when both appear. Text with neither returns here, so both
            // text blocks stay empty and no ads are added.
            if (textString.contains("<p>")) {
                m = Pattern.compile("<p>").matcher(textString);
            } else if (textString.contains("<br")) {
                m = Pattern.compile("<br").matcher(textString);
            } else {
               return;
            }

            // Split the text at the fifth paragraph marker
            while (m.find()) {
                // The counter reaches 4 at the fifth match, so the upper part holds everything
                // before the fifth marker and the lower part starts with it. With six "<p>" tags
                // the split falls at the fifth; with four or fewer the loop ends with both parts
                // null, and neither text view is filled.
                if (fourthParagraphIndex == 4) {
                    textUpperPart = textString.substring(0, m.start());
                    textLowerPart = textString.substring(m.start());
                    break;
                }
                fourthParagraphIndex++;
            }

            if (textUpperPart != null) {
                textTop.setText(toSpanned(textUpperPart));
            }
            if (textLowerPart != null) {
                textBottom.setText(toSpanned(textLowerPart));
            }
        } else {
            InternationalWeatherText internationalWeatherText = (InternationalWeatherText) weatherText;

            boolean showWeatherText = true;
            // Climate text is used only when the weather text is missing and climate text exists.
            // If both are null, the title still says weather text.
            if (internationalWeatherText.getWeatherText() == null
                    && internationalWeatherText.getClimateText() != null) {
                showWeatherText = false;
            }

            super.setTitle(showWeatherText
                    ? getString(R.string.weather_text) + " " + countryName
                    : getString(R.string.climate) + " " + countryName);

            summary.setText(
                    internationalWeatherText.getWeatherText() != null ?
                            internationalWeatherText.getWeatherText() : internationalWeatherText.getClimateText()
            );
            // The subtitle is today's local date, not a value from the model.
            subTitle.setText(TimeExtensionsKt.getFormattedLocalTime(TimeFormat.DayLongMonthYear.INSTANCE));

            title.setVisibility(View.GONE);
            textBottom.setVisibility(View.GONE);
        }

        // Only the default branch gets the second ad slot.
        if (!userRepository.isAdFree()) {
            AdViewContainer adViewContainer = new AdViewContainer(this, AdViewType.DETAIL_WEATHER_TEXT_1);
            FrameLayout adHolder = findViewById(R.id.ad_holder_first);
            adHolder.addView(adViewContainer);
            adViewContainer.loadAd();

            if (!isInternational) {
                adViewContainer = new AdViewContainer(this, AdViewType.DETAIL_WEATHER_TEXT_2);
                adHolder = findViewById(R.id.ad_holder_second);
                adHolder.addView(adViewContainer);
                adViewContainer.loadAd();
            }
        }
    }

    private static Spanned toSpanned(String html) {
        // API 24 and later take a mode flag, while older releases only offer the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            @SuppressWarnings("deprecation")
            Spanned s = Html.fromHtml(html);
            return s;
        }
    }
}
