/*
 * Displays ski-resort conditions parsed from a JSON string passed in the launching intent.
 * onCreate fills each text view and turns numeric fields into open or closed states, coloured
 * green or red, through setLengthStatus and setStatusValue. For users who are not ad-free it also
 * adds an ad container to the layout. The container is kept in adContainer and only loaded in
 * onStart, which also logs a screen view, so an ad is requested each time the screen starts.
 * Without the intent extra, no view is filled and no container exists.
 */
package com.ixtafen.weeronline.screen.details._legacy.wintersport;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ui.ads.AdViewType;
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsManagerEventExtensionsKt;
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent;
import dalvatia.network.IPN;
import dalvatia.network.IPNConfig;
import dalvatia.network.analytics.AnalyticsManager;
import kotlin.jvm.JvmClassMappingKt;
import com.ixtafen.weeronline.common.BaseDetailActivity;
import com.ixtafen.weeronline.data.models.Wintersport;
import com.ixtafen.weeronline.data.repository.UserRepository;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class WintersportActivity extends BaseDetailActivity {

    /**
     * Intent extra key for the wintersport JSON.
     */
    public static final String FORECAST_DATA = "forecast_data";

    @Inject
    UserRepository userRepository;

    /**
     * Created in onCreate only when data was present and the user is not ad-free; otherwise null,
     * which onStart checks before loading.
     */
    private AdViewContainer adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wintersport);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String wintersportString = bundle.getString(FORECAST_DATA);
            if (wintersportString != null) {
                Wintersport wintersport = Wintersport.Companion.parseJson(wintersportString);

                TextView resortState = findViewById(R.id.resort_state);
                try {
                    // Only the value 1 counts as open; any other value shows closed in red.
                    if (wintersport.getResortOpen() == 1) {
                        resortState.setText(R.string.open);
                        resortState.setTextColor(ContextCompat.getColor(this, R.color.wintersportGreen));
                    } else {
                        resortState.setText(R.string.closed);
                        resortState.setTextColor(ContextCompat.getColor(this, R.color.wintersportRed));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                TextView snowfallState = findViewById(R.id.snowfall_fresh_value);
                String snowfall = wintersport.getSnowfall48Hours();
                // The literal text "null" is treated like a real null, and both show unknown in
                // dark grey.
                if (snowfall == null || snowfall.equals("null")) {
                    snowfallState.setText(getString(R.string.unknown));
                    snowfallState.setTextColor(ContextCompat.getColor(this, R.color.darkGrey));
                } else {
                    snowfallState.setText(getString(R.string.snowfall_cm_fmt, snowfall));
                    snowfallState.setTextColor(ContextCompat.getColor(this, R.color.primaryBlue));
                }

                TextView snowQuality = findViewById(R.id.snow_quality);
                int qualityInt = wintersport.getSnowQuality();

                // Snow quality codes 1 to 10 map to labels, and code 9 is itself the unknown
                // label. Any other code makes get return null, so the view shows no text.
                final SparseArray<String> qualityArray = new SparseArray<>();
                qualityArray.put(1, getString(R.string.powder_snow));
                qualityArray.put(2, getString(R.string.new_snow));
                qualityArray.put(3, getString(R.string.old_snow));
                qualityArray.put(4, getString(R.string.artificial_snow));
                qualityArray.put(5, getString(R.string.hard_crust));
                qualityArray.put(6, getString(R.string.grainy));
                qualityArray.put(7, getString(R.string.wet_snow));
                qualityArray.put(8, getString(R.string.sticky_snow));
                qualityArray.put(9, getString(R.string.unknown));
                qualityArray.put(10, getString(R.string.spring_snow));
                snowQuality.setText(qualityArray.get(qualityInt));

                TextView summitSnowHeight = findViewById(R.id.summit_snow_height);
                summitSnowHeight.setText(getString(R.string.snowfall_cm_fmt, String.valueOf(wintersport.getMountainSnowHeight())));

                TextView summitStationHeight = findViewById(R.id.summit_station_height);
                summitStationHeight.setText(getString(R.string.summit_meters_fmt, String.valueOf(wintersport.getMountainStationHeight())));

                TextView valleySnowHeight = findViewById(R.id.valley_snow_height);
                valleySnowHeight.setText(getString(R.string.snowfall_cm_fmt, String.valueOf(wintersport.getValleySnowHeight())));

                TextView valleyStationHeight = findViewById(R.id.valley_station_height);
                valleyStationHeight.setText(getString(R.string.valley_meters_fmt, String.valueOf(wintersport.getValleyStationHeight())));

                TextView liftsState = findViewById(R.id.lifts);
                liftsState.setText(String.valueOf(wintersport.getLifts()));

                TextView funParkState = findViewById(R.id.funpark);
                funParkState.setText(String.valueOf(wintersport.getFunpark()));

                // Total lengths show kilometres or closed without colouring, while the open
                // lengths below also turn green or red.
                setLengthStatus(R.id.ski_slopes, String.valueOf(wintersport.getSkiSlopes()), false);
                setLengthStatus(R.id.cross_country_trails, String.valueOf(wintersport.getCrossCountryTrails()), false);

                setLengthStatus(R.id.ski_slopes_open, String.valueOf(wintersport.getSkiSlopesOpen()), true);
                setLengthStatus(R.id.cross_country_open, String.valueOf(wintersport.getCrossCountryTrailsOpen()), true);

                // The open counts for the fun park and the lifts show the number itself, not a
                // length.
                setStatusValue(R.id.funpark_open, String.valueOf(wintersport.getFunparkOpen()));
                setStatusValue(R.id.lifts_open, String.valueOf(wintersport.getLiftsOpen()));

                if (!userRepository.isAdFree()) {
                    adContainer = new AdViewContainer(this, AdViewType.DETAIL_WINTERSPORT);
                    FrameLayout adHolder = findViewById(R.id.ad_holder);
                    adHolder.addView(adContainer);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen requests a new ad. The null check covers
        // a create that found no data.
        if (!userRepository.isAdFree() && adContainer != null) {
            adContainer.loadAd();
        }

        IPNConfig ipn = IPN.getSharedConfig();
        AnalyticsManager analytics = ipn == null ? null : ipn.get(JvmClassMappingKt.getKotlinClass(AnalyticsManager.class));
        if (analytics != null) AnalyticsManagerEventExtensionsKt.logScreenView(analytics, AnalyticsScreenViewEvent.WintersportPiste);
    }

    /**
     * A length above zero counts as open and is shown in km, while zero or a negative value shows
     * closed. Example: "12.34" yields the km string for "12.3", and "0" shows closed, in red when
     * hasColorCoding is set. Text that Float.parseFloat rejects shows unknown in the secondary
     * text colour, and that colour is applied even when hasColorCoding is false.
     */
    private void setLengthStatus(int resId, String length, boolean hasColorCoding) {
        TextView textView = findViewById(resId);
        try {
            boolean isOpen = Float.parseFloat(length) > 0f;
            String value = isOpen ? formatLengthKm(length) : getString(R.string.closed);
            textView.setText(value);
            if (hasColorCoding) {
                textView.setTextColor(isOpen
                        ? ContextCompat.getColor(this, R.color.wintersportGreen)
                        : ContextCompat.getColor(this, R.color.wintersportRed));
            }
        } catch (NumberFormatException e) {
            Timber.d(e.getMessage());
            textView.setText(getString(R.string.unknown));
            textView.setTextColor(ContextCompat.getColor(this, R.color.secondaryTextColor));
        }
    }

    /**
     * Uses the same open test as setLengthStatus but shows the raw string and always applies a
     * colour. Examples: "3" shows 3 in green, "0" shows closed in red, and unparseable text shows
     * unknown in the secondary colour.
     */
    private void setStatusValue(int resId, String length) {
        TextView textView = findViewById(resId);
        try {
            boolean isOpen = Float.parseFloat(length) > 0f;
            String value = isOpen ? length : getString(R.string.closed);
            textView.setText(value);
            textView.setTextColor(isOpen
                    ? ContextCompat.getColor(this, R.color.wintersportGreen)
                    : ContextCompat.getColor(this, R.color.wintersportRed));
        } catch (NumberFormatException e) {
            Timber.d(e.getMessage());
            textView.setText(getString(R.string.unknown));
            textView.setTextColor(ContextCompat.getColor(this, R.color.secondaryTextColor));
        }
    }

    /**
     * Called only after setLengthStatus has already parsed the same string, so this parse
     * succeeds. The format uses the default locale and rounds to one decimal: 12.34 gives "12,3"
     * under a Dutch locale and "12.3" under an English one.
     */
    private String formatLengthKm(String s) {
        Float valueF = Float.parseFloat(s);
        String value = String.format(Locale.getDefault(), "%.1f", valueF);
        return getString(R.string.length_km_fmt, value);
    }
}
