/*
 * Binds a list of daily forecasts into a ListView in which position 0 is a header row, positions 5
 * and 13 may be ad containers, and every other row shows a day summary with a foldable detail
 * panel. getItemViewType picks each row's kind, and getView inflates or reuses a view for it,
 * fills the fields from the Forecast at the same index and installs a click listener that folds
 * the panel open or shut. Fold state lives in expandedItems, expandedPosition, expandedView and
 * measuredHeights, and opening a row closes the one open before it. ExpandCollapseAnimation moves
 * the panel's bottom margin between minus its height and zero, and after a panel opens the list
 * may scroll to bring it into view.
 */
package com.ixtafen.weeronline.screen.details._legacy.twoweeks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ui.ads.AdViewType;
import com.ixtafen.weeronline.analytics.Tracking;
import com.ixtafen.weeronline.data.models.Forecast;
import com.ixtafen.weeronline.util.TimeExtensionsKt;
import com.ixtafen.weeronline.util.TimeFormat;
import com.ixtafen.weeronline.util.WeatherExtensionsKt;
import com.ixtafen.weeronline.support.widget.GradeIndicatorView;
import com.ixtafen.weeronline.support.widget.WindDirectionView;

import dalvatia.network.IPN;
import dalvatia.network.IPNConfig;
import dalvatia.network.analytics.AnalyticsManager;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import java.text.DecimalFormat;
import java.util.BitSet;
import java.util.List;

/**
 * Every position maps one-to-one onto the forecasts list, so header and ad rows still use up an
 * index even though their Forecast is never bound.
 */
public class TwoWeeksAdapter extends ArrayAdapter<Forecast> {

    /**
     * Used for inflating layouts and for resolving colors, strings and display metrics.
     */
    Context context;
    /**
     * Captured from the parent on each getView call; the expand animation's end listener reads it
     * to find the row and scroll the list.
     */
    ListView listView;
    /**
     * Holds the ad container created most recently; each new ad row replaces it.
     */
    AdViewContainer adView;
    /**
     * Detail panel of the currently open row, or null when that row's view has been recycled for
     * another position or nothing is open.
     */
    View expandedView = null;
    /**
     * One bit per list position, set while that row's detail panel should be open; getView reads
     * it to restore the state on recycled views.
     */
    BitSet expandedItems;
    /**
     * Position of the single open row, or -1 when none is open.
     */
    int expandedPosition = -1;
    /**
     * Length in milliseconds of both the fold animations and the follow-up smooth scroll.
     */
    int animationDuration = 350;

    private List<Forecast> forecasts;
    private boolean showAds;
    private float aspectRatio;
    /**
     * First measured height of each position's detail panel, keyed by position; the negative
     * bottom margin of a closed panel is taken from it.
     */
    private SparseIntArray measuredHeights;

    /**
     * The list is kept as given, and both this adapter and ArrayAdapter read from it, so it must
     * not change size between getCount and getView.
     */
    TwoWeeksAdapter(Context context, List<Forecast> forecasts, boolean showAds) {
        super(context, R.layout.li_two_weeks_item, forecasts);
        this.context = context;
        this.forecasts = forecasts;
        this.showAds = showAds;

        expandedItems = new BitSet();
        measuredHeights = new SparseIntArray(10);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Screen height over width, e.g. 2400 / 1080 = 2.22; getView compares it with 1.9 to
        // decide whether the weather detail block gets extra height.
        aspectRatio = (float) displayMetrics.heightPixels / displayMetrics.widthPixels;
    }

    /**
     * Reuses the convertView when given, otherwise inflates by row type; only PLACE rows get a
     * ViewHolder and are bound, so header and ad rows come back as they were created.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        listView = (ListView) parent;
        ViewHolder holder = null;
        int type = getItemViewType(position);
        // The ordinal from getItemViewType indexes straight into the enum, so the enum order and
        // getViewTypeCount must stay in step with it.
        ListItemType item = ListItemType.values()[type];

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            switch (item) {
                case HEADER:
                    view = inflater.inflate(R.layout.li_two_weeks_head, parent, false);
                    break;
                case PLACE:
                    view = inflater.inflate(R.layout.li_two_weeks_item, parent, false);
                    break;
                case AD_FIRST:
                    adView = new AdViewContainer(context, AdViewType.DETAIL_14_DAYS_1);
                    // Auto destroy is turned off so the container survives being scrolled out and
                    // recycled by the ListView.
                    adView.setAutoDestroyed(false);
                    adView.setTopMargin(dpToPx(8));
                    adView.setBottomMargin(dpToPx(16));
                    view = adView;
                    break;
                case AD_SECOND:
                    adView = new AdViewContainer(context, AdViewType.DETAIL_14_DAYS_2);
                    adView.setAutoDestroyed(false);
                    adView.setTopMargin(dpToPx(8));
                    adView.setBottomMargin(dpToPx(16));
                    view = adView;
                    break;
            }

            // The holder is stored as the view's tag, and a recycled PLACE view is fetched back
            // through that tag in the else branch.
            if (item == ListItemType.PLACE) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
        } else {
            if (item == ListItemType.PLACE) {
                holder = (ViewHolder) view.getTag();
            }
        }

        switch (item) {
            case PLACE:
                final Forecast forecast = forecasts.get(position);
                long timeMillis = forecast.getIntervalStart().getMillis();

                String dayOfWeek = TimeExtensionsKt.getFormattedTime(timeMillis, TimeFormat.DayOfWeekLong.INSTANCE, null, null);
                // Upper-cases only the first character of the localized weekday name and keeps the
                // rest as returned.
                dayOfWeek = Character.toUpperCase(dayOfWeek.charAt(0)) + dayOfWeek.substring(1);
                holder.dayOfWeek.setText(dayOfWeek);

                String dayOfMonth = TimeExtensionsKt.getFormattedTime(timeMillis, TimeFormat.DayLongMonth.INSTANCE, null, null);
                holder.dayOfMonth.setText(dayOfMonth);

                holder.weatherSymbol.setImageDrawable(WeatherExtensionsKt.getDrawable(forecast.getWeatherSymbol(), context));

                holder.minTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getTemperature().getMin()));
                holder.maxTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getTemperature().getMax()));

                holder.windIcon.setData(forecast.getWind());

                holder.weatherDigit.setGrade(forecast.getDigits().getWeather());

                // Rows from position 5 onward take the else branch, which hides the UV block and
                // resets the detail height, because a recycled view may still carry the state of
                // an earlier row.
                if (position < 5) {
                    // display uv index only for the first five days
                    int uvIndex = forecast.getDigits().getHealth().getUvIndex();
                    // Dark grey text on the lighter bands (index 0 to 4), white text on the darker
                    // bands from 5 upward.
                    holder.uvIndexLabel.setTextColor(uvIndex < 5 ? ContextCompat.getColor(context, R.color.darkGrey) : Color.WHITE);
                    holder.uvIndexLabel.setText(context.getString(R.string.uv_index_fmt, uvIndex));

                    // An index outside 0 to 11 matches no case and leaves the color at 0, which as
                    // an ARGB int is fully transparent.
                    int uvColor = 0;
                    switch (uvIndex) {
                        case 0:
                        case 1:
                        case 2:
                            uvColor = ContextCompat.getColor(context, R.color.uvIndexGreen);
                            break;

                        case 3:
                        case 4:
                            uvColor = ContextCompat.getColor(context, R.color.uvIndexYellow);
                            break;

                        case 5:
                        case 6:
                            uvColor = ContextCompat.getColor(context, R.color.uvIndexOrange);
                            break;

                        case 7:
                        case 8:
                            uvColor = ContextCompat.getColor(context, R.color.uvIndexRed);
                            break;

                        case 9:
                        case 10:
                        case 11:
                            uvColor = ContextCompat.getColor(context, R.color.uvIndexPurple);
                            break;
                    }

                    // A fresh rounded rectangle is built on every bind so each row's label carries
                    // its own band color.
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RECTANGLE);
                    shape.setCornerRadius(8);
                    shape.setColor(uvColor);
                    holder.uvIndexLabel.setBackground(shape);

                    // Indices outside 0 to 11 leave the message empty.
                    String uvMessage = "";
                    switch (uvIndex) {
                        case 0:
                            uvMessage = context.getString(R.string.uv_index_0_desc);
                            break;

                        case 1:
                            uvMessage = context.getString(R.string.uv_index_1_desc);
                            break;

                        case 2:
                            uvMessage = context.getString(R.string.uv_index_2_desc);
                            break;

                        case 3:
                            uvMessage = context.getString(R.string.uv_index_3_desc);
                            break;

                        case 4:
                            uvMessage = context.getString(R.string.uv_index_4_desc);
                            break;

                        case 5:
                            uvMessage = context.getString(R.string.uv_index_5_desc);
                            break;

                        case 6:
                            uvMessage = context.getString(R.string.uv_index_6_desc);
                            break;

                        case 7:
                            uvMessage = context.getString(R.string.uv_index_7_desc);
                            break;

                        case 8:
                            uvMessage = context.getString(R.string.uv_index_8_desc);
                            break;

                        case 9:
                            uvMessage = context.getString(R.string.uv_index_9_desc);
                            break;

                        case 10:
                            uvMessage = context.getString(R.string.uv_index_10_desc);
                            break;

                        case 11:
                            uvMessage = context.getString(R.string.uv_index_11_desc);
                            break;
                    }
                    holder.uvIndexMessage.setText(uvMessage);

                    holder.uvIndexLayout.setVisibility(View.VISIBLE);
                    holder.uvIndexDivider.setVisibility(View.VISIBLE);

                    // On tall screens the weather detail block grows by 10 dp from its inflated
                    // height, e.g. 120 px + 30 px at density 3; the base value is stored in the
                    // holder, so repeated binds do not stack the extra height.
                    if (aspectRatio > 1.9f) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.weatherDetail.getLayoutParams();
                        // A negative stored height is a special layout constant (match or wrap)
                        // rather than a pixel size, so it is left alone.
                        if (holder.weatherDetailHeight >= 0) {
                            layoutParams.height = holder.weatherDetailHeight + dpToPx(10);
                        }
                    }
                } else {
                    // Puts back the inflated height in case this recycled view was given the extra
                    // 10 dp at a position below 5.
                    holder.weatherDetail.getLayoutParams().height = holder.weatherDetailHeight;
                    holder.uvIndexLayout.setVisibility(View.GONE);
                    holder.uvIndexDivider.setVisibility(View.GONE);
                }

                holder.feelsLikeTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getTemperature().getFeelsLike()));

                holder.windInfo.setText(WeatherExtensionsKt.getWindDirectionAbbrev(context, forecast.getWind().getDirection()));

                // Prints at most two decimals and drops trailing zeros, e.g. 1.256 mm becomes
                // "1.26" and 2.0 becomes "2".
                DecimalFormat df = new DecimalFormat("#.##");
                holder.precipAmount.setText(context.getString(R.string.rain_amount_string, df.format(forecast.getPrecipitation().getAmount())));
                holder.precipPercent.setText(context.getString(R.string.rain_percent_string, forecast.getPrecipitation().getProbability(), context.getString(R.string.chance)));
                // Integer division floors the minutes to whole hours, e.g. 150 minutes shows as 2.
                holder.sunHours.setText(String.valueOf(forecast.getSunshine().getMinutes() / 60));

                // Morning forecast details
                holder.morningIcon.setImageDrawable(WeatherExtensionsKt.getDrawable(forecast.getDayPart().getMorning().getWeatherSymbol(), context));
                holder.morningTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getDayPart().getMorning().getTemperature().getAir()));

                // Afternoon forecast details
                holder.afternoonIcon.setImageDrawable(WeatherExtensionsKt.getDrawable(forecast.getDayPart().getAfternoon().getWeatherSymbol(), context));
                holder.afternoonTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getDayPart().getAfternoon().getTemperature().getAir()));

                // Evening forecast details
                holder.eveningIcon.setImageDrawable(WeatherExtensionsKt.getDrawable(forecast.getDayPart().getEvening().getWeatherSymbol(), context));
                holder.eveningTemp.setText(WeatherExtensionsKt.getWeatherTempFormat(context, forecast.getDayPart().getEvening().getTemperature().getAir()));


                holder = (ViewHolder) view.getTag();
                // Measured here so that getMeasuredHeight below has a value for this position's
                // panel before it is cached.
                holder.detailLayout.measure(view.getWidth(), view.getHeight());

                // Keep the expanded view reference in sync with recycled views
                final View detailLayout = holder.detailLayout;
                // A recycled view can carry the panel that belonged to the open row; if it now
                // shows another position, the reference is dropped so the click handler does not
                // fold the wrong row.
                if (detailLayout == expandedView && position != expandedPosition) {
                    expandedView = null;
                }

                if (position == expandedPosition) {
                    expandedView = detailLayout;
                }

                // SparseIntArray.get returns the given default of -1 for a missing key, so only
                // the first measured height per position is stored and later binds reuse it.
                if (measuredHeights.get(position, -1) == -1) {
                    measuredHeights.put(position, detailLayout.getMeasuredHeight());
                }

                final LinearLayout.LayoutParams detailLayoutParams = (LinearLayout.LayoutParams) detailLayout.getLayoutParams();
                // A closed panel is hidden and shifted up by its full cached height, which is the
                // starting point an opening ExpandCollapseAnimation expects.
                if (expandedItems.get(position)) {
                    detailLayout.setVisibility(View.VISIBLE);
                    detailLayoutParams.bottomMargin = 0;
                } else {
                    detailLayout.setVisibility(View.GONE);
                    detailLayoutParams.bottomMargin = 0 - measuredHeights.get(position);
                }

                // Handle clicks
                final View finalView = view;
                final View finalHolderView = view;
                // A new listener is set on every bind, so it always holds the position and panel
                // of the current row and not those of the view's earlier use.
                finalView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The unfold event is logged only when a shared config exists and it
                        // supplies an AnalyticsManager; otherwise the click goes on untracked.
                        IPNConfig ipn = IPN.getSharedConfig();
                        AnalyticsManager analytics = ipn == null ? null : ipn.get(JvmClassMappingKt.getKotlinClass(AnalyticsManager.class));
                        if (analytics != null) analytics.logEvent(params -> {
                            params.param("action", Tracking.EventParam.Action.Unfold.INSTANCE.getValue());
                            params.param("label", new Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName._14D).getValue());
                            return Unit.INSTANCE;
                        }, Tracking.EventParam.Category.INTERACT_IN_CARD.getValue());

                        Animation a = detailLayout.getAnimation();
                        // While an animation is still running on this panel, the tap is not
                        // handled now; it is replayed through performClick once that animation
                        // ends, so two folds never run at once.
                        if (a != null && a.hasStarted() && !a.hasEnded()) {
                            a.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    view.performClick();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                        } else {
                            detailLayout.setAnimation(null);
                            // isShown is true only when the panel and all its ancestors are
                            // visible, so an open panel reads as visible and a GONE one as not.
                            boolean visible = detailLayout.isShown();

                            if (!visible) {
                                expandedItems.set(position, true);
                            } else {
                                expandedItems.set(position, false);
                            }

                            if (!visible) {
                                // Another row is open: it is closed with an animation if its view
                                // is still bound, and its bit is cleared in any case, so it binds
                                // closed when it scrolls back into view.
                                if (expandedPosition != -1 && expandedPosition != position) {
                                    if (expandedView != null) {
                                        // Collapse the previously expanded item
                                        Animation animation = new ExpandCollapseAnimation(expandedView, 1);
                                        animation.setDuration(animationDuration);
                                        final View expandedView = TwoWeeksAdapter.this.expandedView;
                                        expandedView.startAnimation(animation);

                                        // Toggle the image resource
                                        LinearLayout expandedLayout = (LinearLayout) expandedView.getParent();
                                        // Expects the panel's parent to be a LinearLayout whose
                                        // second child holds the expand icon; the null checks skip
                                        // the icon swap when either lookup finds nothing.
                                        LinearLayout interactiveLayout = (LinearLayout) expandedLayout.getChildAt(1);
                                        if (interactiveLayout != null) {
                                            ImageView expandIcon = (ImageView) interactiveLayout.findViewById(R.id.list_row_expand_icon);
                                            if (expandIcon != null)
                                                expandIcon.setImageResource(R.drawable.ic_list_row_expand);
                                        }
                                    }
                                    expandedItems.set(expandedPosition, false);
                                }

                                // The tapped row becomes the single open row.
                                expandedView = detailLayout;
                                expandedPosition = position;
                            } else {
                                // Closing the open row leaves no row open; closing any other row
                                // does not change expandedPosition.
                                if (expandedPosition == position) {
                                    expandedPosition = -1;
                                }
                            }

                            View v = detailLayout;
                            // A shown panel runs the closing path and a hidden one the opening
                            // path.
                            Animation animation = new ExpandCollapseAnimation(v, visible ? 1 : 0);
                            animation.setDuration(animationDuration);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // After expanding, scroll if this is the last visible list item
                                    if (!visible) {
                                        // Converts the list position into a child index among the
                                        // views currently laid out, e.g. position 9 with the first
                                        // visible at 6 gives child 3.
                                        int pos = expandedPosition - listView.getFirstVisiblePosition();
                                        View targetView = listView.getChildAt(pos);
                                        // The row may have scrolled off or been recycled by the
                                        // time the animation ends, in which case there is no child
                                        // at that index and no scroll is done.
                                        if (targetView == null) {
                                            // Fixing edge case crash
                                            return;
                                        }

                                        Rect listViewVisible = new Rect();
                                        listView.getLocalVisibleRect(listViewVisible);
                                        // Gap between the list's visible bottom and the row's
                                        // bottom plus 42 dp, e.g. |1800 - 1750| + 126 = 176 px at
                                        // density 3.
                                        int dist = Math.abs(listViewVisible.bottom - targetView.getBottom()) + dpToPx(42);

                                        Rect expandedCard = new Rect();
                                        boolean getGlobalVisibleRect = v.getGlobalVisibleRect(expandedCard);

                                        // Get global visible rectangle of the list view
                                        Rect listViewGlobalRect = new Rect();
                                        listView.getGlobalVisibleRect(listViewGlobalRect);

                                        // Scroll if the expanded view is not visible or ends at the bottom of the list
                                        if (!getGlobalVisibleRect || listViewGlobalRect.bottom == expandedCard.bottom) {
                                            listView.smoothScrollBy(dist, animationDuration);
                                        }
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            v.startAnimation(animation);

                            // Toggle the image resource
                            ImageView expandIcon = (ImageView) finalHolderView.findViewById(R.id.list_row_expand_icon);
                            if (expandIcon != null) {
                                if (!visible)
                                    expandIcon.setImageResource(R.drawable.ic_list_row_collapse);
                                else
                                    expandIcon.setImageResource(R.drawable.ic_list_row_expand);
                            }
                        }
                    }
                });

                // Asks for a new layout so the visibility and margin changes made above take
                // effect.
                holder.detailLayout.requestLayout();
                break;
        }
        return view;
    }

    /**
     * With showAds false, positions 5 and 13 report the two ad types; otherwise, and for all other
     * positions, position 0 is the header and every other position is a forecast row.
     */
    @Override
    public int getItemViewType(int position) {
        if (!showAds) {
            if (position == 5) {
                return ListItemType.AD_FIRST.ordinal();
            } else if (position == 13) {
                return ListItemType.AD_SECOND.ordinal();
            }
        }

        return (position == 0) ? ListItemType.HEADER.ordinal() : ListItemType.PLACE.ordinal();
    }

    /**
     * Returns 4, one per enum constant, which the ListView needs to be at least as large as any
     * type it gets back from getItemViewType.
     */
    @Override
    public int getViewTypeCount() {
        return ListItemType.values().length;
    }

    @Override
    public int getCount() {
        return forecasts.size();
    }

    /**
     * The position itself serves as the id, so ids are stable only while the list keeps its order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Forecast getItem(int position) {
        return forecasts.get(position);
    }

    /**
     * Converts density-independent pixels with the screen's metrics and rounds, e.g. 8 dp at
     * density 2.75 is 22 px.
     */
    final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Declaration order fixes the ordinals used as view types, so adding or reordering constants
     * changes which layout each position gets.
     */
    enum ListItemType {
        HEADER,
        PLACE,
        AD_FIRST,
        AD_SECOND
    }

    /**
     * Folds a view in a LinearLayout by animating its bottom margin, so the content below slides
     * along with it instead of jumping.
     */
    class ExpandCollapseAnimation extends Animation {

        private View view;
        private int height;
        private LinearLayout.LayoutParams layoutParams;
        private int expanding;

        /**
         * The height is taken from the view's last measurement, so the view must have been
         * measured; the start margin is set and the view made visible at once, so the first frame
         * starts from the right state.
         */
        ExpandCollapseAnimation(View view, int expanding) {
            this.view = view;

            this.height = this.view.getMeasuredHeight();
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

            this.expanding = expanding;
            // A value of 0 starts fully hidden at a margin of minus the height; any other value
            // starts fully shown at zero.
            if (this.expanding == 0) {
                layoutParams.bottomMargin = -height;
            } else {
                layoutParams.bottomMargin = 0;
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Frames before the end interpolate linearly, e.g. height 300 at time 0.5 gives -150
            // for both directions, one moving up from -300 and the other down from 0.
            if (interpolatedTime < 1.0f) {
                if (expanding == 0) {
                    layoutParams.bottomMargin = -height + (int) (height * interpolatedTime);
                } else {
                    layoutParams.bottomMargin = -(int) (height * interpolatedTime);
                }
                view.requestLayout();
            } else {
                if (expanding == 0) {
                    layoutParams.bottomMargin = 0;
                    view.requestLayout();
                } else {
                    layoutParams.bottomMargin = -height;
                    view.setVisibility(View.GONE);
                    view.requestLayout();
                }
            }
        }
    }

    /**
     * Caches the row's child views once per inflated view so rebinding avoids repeated
     * findViewById calls.
     */
    static class ViewHolder {

        TextView dayOfWeek;
        TextView dayOfMonth;
        ImageView weatherSymbol;
        TextView minTemp;
        TextView maxTemp;
        GradeIndicatorView weatherDigit;

        LinearLayout detailLayout;
        LinearLayout uvIndexLayout;
        TextView uvIndexLabel;
        TextView uvIndexMessage;
        View uvIndexDivider;
        LinearLayout weatherDetail;
        /**
         * Height from the layout file, used as the base for the tall-screen extra height and
         * restored for rows without the UV block.
         */
        int weatherDetailHeight;
        TextView feelsLikeTemp;
        WindDirectionView windIcon;
        TextView windInfo;
        TextView precipAmount;
        TextView precipPercent;
        TextView sunHours;

        ImageView morningIcon;
        TextView morningTemp;
        ImageView afternoonIcon;
        TextView afternoonTemp;
        ImageView eveningIcon;
        TextView eveningTemp;

        ViewHolder(View view) {
            dayOfWeek = (TextView) view.findViewById(R.id.list_day_of_week);
            dayOfMonth = (TextView) view.findViewById(R.id.list_day_of_month);
            weatherSymbol = (ImageView) view.findViewById(R.id.list_weather_symbol);
            minTemp = (TextView) view.findViewById(R.id.list_min_temp);
            maxTemp = (TextView) view.findViewById(R.id.list_max_temp);
            weatherDigit = (GradeIndicatorView) view.findViewById(R.id.list_weather_digit);

            detailLayout = (LinearLayout) view.findViewById(R.id.list_detail_layout);
            uvIndexLayout = (LinearLayout) view.findViewById(R.id.uv_index_layout);
            uvIndexLabel = (TextView) view.findViewById(R.id.uv_index_label);
            uvIndexMessage = (TextView) view.findViewById(R.id.uv_index_message);
            uvIndexDivider = view.findViewById(R.id.uv_index_divider);
            weatherDetail = (LinearLayout) view.findViewById(R.id.list_weather_detail);
            // Read before any binding, so it holds the inflated value and not one changed by
            // getView.
            weatherDetailHeight = weatherDetail.getLayoutParams().height;
            feelsLikeTemp = (TextView) view.findViewById(R.id.list_feels_like_temp);
            windIcon = (WindDirectionView) view.findViewById(R.id.list_wind_icon);
            windInfo = (TextView) view.findViewById(R.id.list_wind_info);
            precipAmount = (TextView) view.findViewById(R.id.list_precip_amount);
            precipPercent = (TextView) view.findViewById(R.id.list_precip_percent);
            sunHours = (TextView) view.findViewById(R.id.list_sun_hours);

            morningIcon = (ImageView) view.findViewById(R.id.list_morning_icon);
            morningTemp = (TextView) view.findViewById(R.id.list_morning_temp);
            afternoonIcon = (ImageView) view.findViewById(R.id.list_afternoon_icon);
            afternoonTemp = (TextView) view.findViewById(R.id.list_afternoon_temp);
            eveningIcon = (ImageView) view.findViewById(R.id.list_evening_icon);
            eveningTemp = (TextView) view.findViewById(R.id.list_evening_temp);
        }
    }
}
