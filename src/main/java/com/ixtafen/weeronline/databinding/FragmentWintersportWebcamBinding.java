/*
 * Connects the fragment_wintersport_webcam layout to typed fields. It has a LinearLayout root
 * holding an ad placeholder frame, a progress bar and a WebView. inflate() builds the tree
 * detached, optionally adds it to the parent, and calls bind(). bind() checks all three ids in
 * order and throws with the resource name of the first one missing.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


public final class FragmentWintersportWebcamBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout adPlaceholder;

    public final ProgressBar progressBar;

    public final WebView webcamView;

    public FragmentWintersportWebcamBinding(LinearLayout rootView,
            FrameLayout adPlaceholder, ProgressBar progressBar,
            WebView webcamView) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
        this.progressBar = progressBar;
        this.webcamView = webcamView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWintersportWebcamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWintersportWebcamBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind() sees the same detached root in both cases. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wintersport_webcam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWintersportWebcamBinding bind(View rootView) {
        int id;
        // id is updated before each search, so on a break it identifies the view that was not
        // found. For example, with ad_placeholder present but progress_bar missing, the message
        // names progress_bar and webcam_view is never searched.
        missingId: {
            id = R.id.ad_placeholder;
            FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adPlaceholder == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webcam_view;
            WebView webcamView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webcamView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root cast assumes a LinearLayout
            // and throws ClassCastException otherwise.
            return new FragmentWintersportWebcamBinding((LinearLayout) rootView, adPlaceholder,
                    progressBar, webcamView);
        }
        // Resolves the failing numeric id to its package:type/name form, so the exception names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
