/*
 * Connects the card_wintersport layout to typed fields for its five child views: last snow, ski
 * indicator, ski status, top snow height and webcam status. inflate() builds the view tree and
 * then defers to bind(). bind() looks up each required id and fails with the resource name of the
 * first id it cannot find. The root of the layout is expected to be a LinearLayout.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class CardWintersportBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView lastSnow;

    public final ImageView skiIndicator;

    public final TextView skiStatus;

    public final TextView topSnowHeight;

    public final TextView webcamStatus;

    public CardWintersportBinding(LinearLayout rootView, TextView lastSnow,
            ImageView skiIndicator, TextView skiStatus,
            TextView topSnowHeight, TextView webcamStatus) {
        this.rootView = rootView;
        this.lastSnow = lastSnow;
        this.skiIndicator = skiIndicator;
        this.skiStatus = skiStatus;
        this.topSnowHeight = topSnowHeight;
        this.webcamStatus = webcamStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardWintersportBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static CardWintersportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, and the root is added by hand
        // below. This lets bind() run on the same root either way. A true attachToParent requires
        // a non-null parent, since parent.addView is called on it.
        View root = inflater.inflate(R.layout.card_wintersport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardWintersportBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so when a break leaves this block, id still
        // holds the id that was not found. The lookups run in a fixed order, so the error reports
        // the first missing view. For example, if ski_indicator is absent, id equals
        // R.id.ski_indicator at the break.
        missingId: {
            id = R.id.last_snow;
            TextView lastSnow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastSnow == null) {
                break missingId;
            }

            id = R.id.ski_indicator;
            ImageView skiIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (skiIndicator == null) {
                break missingId;
            }

            id = R.id.ski_status;
            TextView skiStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skiStatus == null) {
                break missingId;
            }

            id = R.id.top_snow_height;
            TextView topSnowHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topSnowHeight == null) {
                break missingId;
            }

            id = R.id.webcam_status;
            TextView webcamStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (webcamStatus == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, and any other root type throws
            // ClassCastException here.
            return new CardWintersportBinding((LinearLayout) rootView, lastSnow, skiIndicator,
                    skiStatus, topSnowHeight, webcamStatus);
        }
        // Only reached through a break, and getResourceName turns the numeric id into its
        // package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
