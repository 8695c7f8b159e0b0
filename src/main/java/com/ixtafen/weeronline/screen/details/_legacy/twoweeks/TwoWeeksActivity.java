/*
 * Shows a list of forecasts handed over by the caller. open turns each Forecast into a JSON string
 * and starts the activity with them as a string array extra, and onCreate parses them back into
 * the forecasts list that the adapter displays. Null entries stand for rows that are not
 * forecasts: one always goes at the top, and two more go at fixed positions when the user is not
 * ad free. onStart logs a screen view, and onDestroy releases the adapter's ads.
 */
package com.ixtafen.weeronline.screen.details._legacy.twoweeks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ListView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.analytics.Tracking;
import com.ixtafen.weeronline.common.BaseDetailActivity;
import com.ixtafen.weeronline.data.models.Forecast;
import com.ixtafen.weeronline.data.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dalvatia.network.IPN;
import dalvatia.network.IPNConfig;
import dalvatia.network.analytics.AnalyticsManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

public class TwoWeeksActivity extends BaseDetailActivity {

	private TwoWeeksAdapter adapter;
	/**
	 * The adapter receives this same list object, and the list can hold null entries as well as
	 * forecasts.
	 */
	private List<Forecast> forecasts = new ArrayList<>();

	@Inject UserRepository userRepository;

	public static void open(@NonNull Context context, @NonNull List<Forecast> forecast) {
		Intent intent = new Intent(context, TwoWeeksActivity.class);
		// The key "forecast_data" must match the one onCreate reads. Forecasts travel as JSON
		// strings because the extra is a plain string array.
		intent.putExtra("forecast_data",
			CollectionsKt.map(forecast, new Function1<Forecast, String>() {
				@Override
				public String invoke(Forecast forecast) {
					return forecast.toJson();
				}
			}).toArray(new String[0]));
		context.startActivity(intent);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_two_weeks);

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			String[] extraForecast = extras.getStringArray("forecast_data");

			if (extraForecast != null) {
				List<Forecast> data = new ArrayList<>();
				for (String ee : extraForecast) {
					data.add(Forecast.Companion.parseJson(ee));
				}

				forecasts.clear();

				// ADD FIRST HEADER!
				forecasts.add(null);

				if (userRepository.isAdFree()) {
					forecasts.addAll(data);
					getActionBarCustomView2();
				} else {
					forecasts.addAll(data);
					// Both indices include the header and the earlier insertion. With 14
					// forecasts, the list holds the header at 0, forecasts 1 to 4 at 1–4, null at
					// 5, forecasts 5 to 11 at 6–12, null at 13, and forecasts 12 to 14 at 14–16.
					// add(5) needs at least 4 forecasts and add(13) needs at least 11; otherwise
					// List.add throws IndexOutOfBoundsException.
					forecasts.add(5, null);
					forecasts.add(13, null);
					getActionBarCustomView2();
				}
			}
		}
	}

	@Override public void onStart() {
		super.onStart();
		IPNConfig ipn = IPN.getSharedConfig();
		// Logging is skipped when there is no shared config or it yields no AnalyticsManager. The
		// lambda returns Unit.INSTANCE because it implements a Kotlin function that returns Unit.
		AnalyticsManager analytics = ipn == null ? null : ipn.get(JvmClassMappingKt.getKotlinClass(AnalyticsManager.class));
		if (analytics != null) analytics.logEvent(params -> {
			params.param("screen_name", Tracking.ViewParam.ScreenName._14D.getValue());
			return Unit.INSTANCE;
		}, "screen_view");
	}

	@Override public void onDestroy() {
		super.onDestroy();

		// adapter stays null when the intent carried no forecast array, because only
		// getActionBarCustomView2 creates it.
		if (adapter != null) {
			if (adapter.adView != null) {
				adapter.adView.destroyAds();
			}
		}
	}

	private void getActionBarCustomView2() {
		// This runs only after forecasts is filled. The adapter gets that list and the ad-free
		// flag, which is read from the repository again here.
		adapter = new TwoWeeksAdapter(this, forecasts, userRepository.isAdFree());

		ListView listView14Days = (ListView) requireViewById(R.id.list_view_14_days);
		listView14Days.setAdapter(adapter);
	}

}
