/*
 * Binds one TableRow of the li_migraine layout: air pressure, date, day, min and max text cells
 * plus a HealthIndicatorView. inflate builds the row and bind looks up all six cells. A binding is
 * returned only when every cell is present.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

@SuppressWarnings("ALL")
public final class LiMigraineBinding implements ViewBinding {
    @NonNull
    public final TextView airPressure;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dayLabel;

    /**
     * bind casts the found view to HealthIndicatorView, so another view type under this id throws
     * ClassCastException.
     */
    @NonNull
    public final HealthIndicatorView healthIndicator;

    @NonNull
    public final TextView max;

    @NonNull
    public final TextView min;

    @NonNull
    public final TableRow rootView;

    /**
     * healthIndicator is the last parameter here, although bind finds it fourth, so callers of
     * this constructor must pass it after min. Fields are assigned by name, so the order of
     * assignments in the body does not matter.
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

    /**
     * Inflates unattached so bind receives the TableRow itself, with parent used only for layout
     * params. attachToParent true then calls addView on parent, which must be non-null.
     */
    @NonNull
    public static LiMigraineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_migraine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run air_pressure, date_label, day_label, health_indicator, max, min, each only after
     * the previous one succeeded. For example, if max is absent, four lookups succeed, id becomes
     * R.id.max and the fifth returns null. min is never searched, and the exception names max. The
     * root is cast to TableRow.
     */
    @NonNull
    public static LiMigraineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.air_pressure;
            TextView airPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (airPressure != null) {
                id = R.id.date_label;
                TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateLabel != null) {
                    id = R.id.day_label;
                    TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dayLabel != null) {
                        id = R.id.health_indicator;
                        HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
                        if (healthIndicator != null) {
                            id = R.id.max;
                            TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (max != null) {
                                id = R.id.min;
                                TextView min = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (min != null) {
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
