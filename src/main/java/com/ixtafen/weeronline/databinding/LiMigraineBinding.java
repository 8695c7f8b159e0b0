package com.ixtafen.weeronline.databinding;

import viewutil.ViewLookup;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.AppResources;
import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

/**
 * Binds a TableRow with air pressure, date, day, max and min TextViews and a HealthIndicatorView.
 */
@SuppressWarnings("ALL")
public final class LiMigraineBinding implements RootBinding {
    @NonNull
    public final TextView airPressure;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dayLabel;

    @NonNull
    public final HealthIndicatorView healthIndicator;

    @NonNull
    public final TextView max;

    @NonNull
    public final TextView min;

    @NonNull
    public final TableRow rootView;

    /**
     * The parameter order (max, min, then healthIndicator) differs from the lookup order in bind.
     * Match arguments by name when editing.
     */
    public LiMigraineBinding(@NonNull TableRow rootView, @NonNull TextView airPressure, @NonNull TextView dateLabel, @NonNull TextView dayLabel, @NonNull TextView max, @NonNull TextView min, @NonNull HealthIndicatorView healthIndicator) {
        this.rootView = rootView;
        this.airPressure = airPressure;
        this.dateLabel = dateLabel;
        this.dayLabel = dayLabel;
        this.healthIndicator = healthIndicator;
        this.max = max;
        this.min = min;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static LiMigraineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiMigraineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.li_migraine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiMigraineBinding bind(@NonNull View rootView) {
        // Six lookups run in sequence, and the first null stops the chain. id then names that view
        // in the exception.
        int id;
        missingId: {
            id = AppResources.ViewIds.air_pressure;
            TextView airPressure = (TextView) ViewLookup.findChildById(id, rootView);
            if (airPressure != null) {
                id = AppResources.ViewIds.date_label;
                TextView dateLabel = (TextView) ViewLookup.findChildById(id, rootView);
                if (dateLabel != null) {
                    id = AppResources.ViewIds.day_label;
                    TextView dayLabel = (TextView) ViewLookup.findChildById(id, rootView);
                    if (dayLabel != null) {
                        // healthIndicator is looked up before max and min, but it is passed last
                        // to the constructor.
                        id = AppResources.ViewIds.health_indicator;
                        HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewLookup.findChildById(id, rootView);
                        if (healthIndicator != null) {
                            id = AppResources.ViewIds.max;
                            TextView max = (TextView) ViewLookup.findChildById(id, rootView);
                            if (max != null) {
                                id = AppResources.ViewIds.min;
                                TextView min = (TextView) ViewLookup.findChildById(id, rootView);
                                if (min != null) {
                                    // The root must be a TableRow, or this cast throws
                                    // ClassCastException.
                                    return new LiMigraineBinding((TableRow) rootView, airPressure, dateLabel, dayLabel, max, min, healthIndicator);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
