/*
 * Binds the fragment_sun_graph_7d layout: a LinearLayout root holding a Compose header and a
 * RecyclerView for the forecast list. inflate builds the tree and passes its root to bind. bind
 * finds the header and then the list by id and throws a NullPointerException naming the first one
 * it cannot find. The instance only holds the three references and exposes the root through
 * getRoot.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;


public final class FragmentSunGraph7dBinding implements ViewBinding {

  public final ComposeView sun7dHeaderComposeView;

  public final RecyclerView sunForecastRecyclerview;

  public final LinearLayout rootView;

  /**
   * Keeps the arguments as passed; callers that skip bind must supply non-null views themselves.
   */
  public FragmentSunGraph7dBinding(LinearLayout rootView, ComposeView sun7dHeaderComposeView,
      RecyclerView sunForecastRecyclerview) {
    this.sun7dHeaderComposeView = sun7dHeaderComposeView;
    this.sunForecastRecyclerview = sunForecastRecyclerview;
    this.rootView = rootView;
  }

  public static FragmentSunGraph7dBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSunGraph7dBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params; adding the view is done
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sun_graph_7d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSunGraph7dBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The header is checked first, so a layout lacking both views reports
      // sun_7d_header_compose_view.
      id = R.id.sun_7d_header_compose_view;
      ComposeView sun7dHeaderComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sun7dHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.sun_forecast_recyclerview;
      RecyclerView sunForecastRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sunForecastRecyclerview == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // both children resolve.
      return new FragmentSunGraph7dBinding((LinearLayout) rootView, sun7dHeaderComposeView,
          sunForecastRecyclerview);
    }
    // For a missing list the message ends with
    // com.ixtafen.weeronline:id/sun_forecast_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
