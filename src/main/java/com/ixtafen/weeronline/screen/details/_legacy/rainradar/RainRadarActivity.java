/*
 * Rain radar screen that animates a series of radar data points on a map and lets the user scrub
 * through them with a seek bar. open turns each RainRadarDataPoint into JSON under "radar_data";
 * onCreate parses them back, gives the seek bar one step per point, finds the point covering the
 * current time and, when a place is selected, hands the points to a RadarMapView. The map reports
 * each shown image back to move the seek bar and recolor the now line, while dragging the bar
 * pauses the animation, jumps the map and shows a time tooltip. An ad container is added only for
 * users who are not ad-free, and onStart loads it and logs a view.
 */
package com.ixtafen.weeronline.screen.details._legacy.rainradar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ads.AdViewType;
import com.ixtafen.weeronline.analytics.AnalyticsExtensionsKt;
import com.ixtafen.weeronline.analytics.Tracking;
import com.ixtafen.weeronline.common.BaseDetailActivity;
import com.ixtafen.weeronline.data.models.RainRadar;
import com.ixtafen.weeronline.data.models.RainRadarDataPoint;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.screen.SelectedPlace;
import com.ixtafen.weeronline.util.TimeExtensionsKt;
import com.ixtafen.weeronline.util.TimeFormat;
import com.ixtafen.weeronline.widget.RadarMapView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.a.l;
import kotlin.jvm.functions.Function1;

public class RainRadarActivity extends BaseDetailActivity {
    private AdViewContainer adContainer;
    /**
     * Points in the order passed to open; seek bar progress, nowIndex and the map's radar index
     * all count positions in this list.
     */
    List<RainRadarDataPoint> dataPoints;
    Animation tooltipInAnimation;
    Animation tooltipOutAnimation;
    private TextView endTimeText;
    /**
     * Position of the point whose interval holds the current time, or 0 when none does; points
     * after it count as future for the now line color.
     */
    int nowIndex;
    View nowLine;
    RadarMapView radarMap;
    SeekBar seekBar;
    private TextView startTimeText;
    TextView timeText;
    TextView tooltip;
    @Inject
    UserRepository userRepository;

    public static void open(Context context, RainRadar rainRadarData) {
        Intent intent = new Intent(context, RainRadarActivity.class);
        // The function passed to l.c turns each point into its JSON, and the result becomes a
        // String[] because onCreate reads the extra back with getStringArray.
        intent.putExtra("radar_data", (String[]) l.c(rainRadarData.getRainRadarDataPointList(), new Function1<RainRadarDataPoint, String>() {
            @Override
            public final String invoke(RainRadarDataPoint it) {
                return it.toJson();
            }
        }).toArray(new String[0]));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_radar);
        // Created anew in every onCreate, so a recreated activity parses the extras again instead
        // of keeping points from before.
        this.dataPoints = new ArrayList<>();
        this.radarMap = new RadarMapView(this);
        this.timeText = (TextView) findViewById(R.id.time_text);
        this.seekBar = (SeekBar) findViewById(R.id.radar_seekbar);
        this.nowLine = findViewById(R.id.radar_now_line);
        this.tooltip = (TextView) findViewById(R.id.radar_tooltip);
        this.startTimeText = (TextView) findViewById(R.id.radar_start_time);
        this.endTimeText = (TextView) findViewById(R.id.radar_end_time);
        this.tooltipInAnimation = AnimationUtils.loadAnimation(this, R.anim.tooltip_in);
        this.tooltipOutAnimation = AnimationUtils.loadAnimation(this, R.anim.tooltip_out);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String[] forecastArray = extras.getStringArray("radar_data");
            if (forecastArray != null) {
                // Parsing keeps the extra's order, so index 0 is the first point and the last
                // index the final one.
                for (String json : forecastArray) {
                    this.dataPoints.add(RainRadarDataPoint.Companion.parseJson(json));
                }
                // With no points, nothing further is set up: no map data, no listeners, no time
                // labels and no ad container.
                if (!this.dataPoints.isEmpty()) {
                    final List<RainRadarDataPoint> dataPoints = this.dataPoints;
                    // Max is size minus one so progress runs from 0 to the last index; five points
                    // give a bar from 0 to 4.
                    this.seekBar.setMax(dataPoints.size() - 1);
                    this.nowIndex = findNowIndex();
                    // Without a selected place the map data, both listeners, the time labels and
                    // the now line are skipped, while the ad below is still added.
                    SelectedPlace selectedPlace = super.getCurrentViewedPlace().getSelectedPlace();
                    if (selectedPlace != null) {
                        this.radarMap.setData(selectedPlace.getPlace(), new RainRadar(dataPoints));
                        // Called by the map with the point being shown; indexOf gives its
                        // position, which sets the seek bar and the line color. With nowIndex 2,
                        // showing point 3 uses the fill color and points 0 to 2 use the background
                        // color.
                        this.radarMap.setOnRadarImageShown(new Function1<RainRadarDataPoint, Unit>() {
                            @Override
                            public Unit invoke(RainRadarDataPoint it) {
                                RainRadarActivity.this.timeText.setText(RainRadarActivity.formatTime(it.getTime()));
                                RainRadarActivity.this.seekBar.setProgress(dataPoints.indexOf(it));
                                if (dataPoints.indexOf(it) > RainRadarActivity.this.nowIndex) {
                                    RainRadarActivity.this.nowLine.setBackgroundColor(ContextCompat.getColor(RainRadarActivity.this, R.color.radarSeekbarFill));
                                } else {
                                    RainRadarActivity.this.nowLine.setBackgroundColor(ContextCompat.getColor(RainRadarActivity.this, R.color.radarSeekbarBg));
                                }
                                return null;
                            }
                        });
                        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Only user drags move the map; progress set by the image callback
                                // above arrives with fromUser false, so the two listeners do not
                                // drive each other in a loop.
                                if (fromUser) {
                                    RainRadarActivity.this.radarMap.setRadarIndex(progress);
                                    RainRadarActivity.updateTooltip(RainRadarActivity.this, progress);
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                                // The animation stays paused for the whole drag and is restarted
                                // in onStopTrackingTouch.
                                RainRadarActivity.this.radarMap.stopRadarAnimation();
                                RainRadarActivity.updateTooltip(RainRadarActivity.this, RainRadarActivity.this.seekBar.getProgress());
                                RainRadarActivity.this.tooltip.startAnimation(RainRadarActivity.this.tooltipInAnimation);
                                RainRadarActivity.this.tooltip.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                RainRadarActivity.this.radarMap.startRadarAnimation();
                                RainRadarActivity.this.tooltip.startAnimation(RainRadarActivity.this.tooltipOutAnimation);
                                RainRadarActivity.this.tooltip.setVisibility(View.GONE);
                            }
                        });
                        ((FrameLayout) findViewById(R.id.mapContainer)).addView(this.radarMap);
                        this.startTimeText.setText(formatTime(dataPoints.get(0).getTime()));
                        this.endTimeText.setText(formatTime(dataPoints.get(dataPoints.size() - 1).getTime()));
                        // nowIndex 0 also covers the case where no point spans the current time,
                        // and in both cases the now line stays hidden.
                        if (this.nowIndex > 0) {
                            // Posted so it runs after layout, when the seek bar has a measured
                            // width.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) RainRadarActivity.this.nowLine.getLayoutParams();
                                    // Width of one step in pixels, with the remainder dropped: a
                                    // 600-pixel bar with max 12 gives 50, so nowIndex 4 places the
                                    // line at 200 plus a third of the thumb width.
                                    int timeWidth = RainRadarActivity.this.seekBar.getMeasuredWidth() / RainRadarActivity.this.seekBar.getMax();
                                    Drawable thumb = RainRadarActivity.this.seekBar.getThumb();
                                    layoutParams.leftMargin = (timeWidth * RainRadarActivity.this.nowIndex) + (thumb.getIntrinsicWidth() / 3);
                                    RainRadarActivity.this.nowLine.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    // Added whenever at least one point exists, whether or not a place is
                    // selected.
                    if (!this.userRepository.isAdFree()) {
                        this.adContainer = new AdViewContainer(this, AdViewType.DETAIL_RAIN_RADAR);
                        ((FrameLayout) findViewById(R.id.container_layout)).addView(this.adContainer);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ad container only exists when radar data was passed in
        if (!this.userRepository.isAdFree() && this.adContainer != null) {
            this.adContainer.loadAd();
        }
        AnalyticsExtensionsKt.logView(this, Tracking.ViewParam.ScreenName.RAIN_RADAR, 1, null);
    }

    // Index of the data point whose interval contains the current time, or 0
    private int findNowIndex() {
        try {
            // Timestamps must match this pattern with milliseconds and a numeric zone offset; a
            // point that fails to parse ends the whole search and the method returns 0.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            Date now = new Date();
            // Stops one short of the end because each step compares a point with the next. A
            // current time at or after the last point, or exactly equal to any point's time,
            // matches no interval, since after and before are strict.
            for (int idx = 0; idx < this.dataPoints.size() - 1; idx++) {
                Date time1 = simpleDateFormat.parse(this.dataPoints.get(idx).getTime());
                Date time2 = simpleDateFormat.parse(this.dataPoints.get(idx + 1).getTime());
                if (now.after(time1) && now.before(time2)) {
                    return idx;
                }
            }
        } catch (ParseException e) {
            c.a.a_2.a(e);
        }
        return 0;
    }

    /**
     * Converts a point's timestamp from the DTF_TIMESTAMP form to DTF_SHORT through
     * getFormattedTimeWithUtc; used for the start and end labels, the time text and the tooltip.
     */
    private static String formatTime(String time) {
        return TimeExtensionsKt.getFormattedTimeWithUtc(time, TimeFormat.DTF_TIMESTAMP, TimeFormat.DTF_SHORT);
    }

    private float dpToPx(int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density: 74 dp at
        // density 2 gives 148 pixels.
        return TypedValue.applyDimension(1, dp, getResources().getDisplayMetrics());
    }

    /**
     * Static and given the activity so the anonymous listeners can call it; index must be a valid
     * position in dataPoints or the get at the end throws.
     */
    private static void updateTooltip(RainRadarActivity activity, int index) {
        Drawable thumb = activity.seekBar.getThumb();
        RelativeLayout.LayoutParams tooltipParams = (RelativeLayout.LayoutParams) activity.tooltip.getLayoutParams();
        // The tooltip starts from the thumb's current center, moved left by one full thumb width.
        tooltipParams.leftMargin = thumb.getBounds().centerX() - thumb.getIntrinsicWidth();
        // The first and last points get a smaller box and text than the points between them, and
        // the first point is also moved a further 10 dp to the right.
        if (index == 0 || index == activity.dataPoints.size() - 1) {
            tooltipParams.width = (int) activity.dpToPx(74);
            tooltipParams.height = (int) activity.dpToPx(50);
            activity.tooltip.setTextSize(14.0f);
            if (index == 0) {
                tooltipParams.leftMargin += activity.dpToPx(10);
            }
        } else {
            tooltipParams.width = (int) activity.dpToPx(80);
            tooltipParams.height = (int) activity.dpToPx(54);
            activity.tooltip.setTextSize(16.0f);
        }
        activity.tooltip.setText(formatTime(activity.dataPoints.get(index).getTime()));
        // The new margin and size take effect only after a new layout pass, which this requests.
        activity.tooltip.requestLayout();
    }
}
