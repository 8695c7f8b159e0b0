/*
 * Holds typed references into the fragment_sun_graph_24h layout: a ScrollView root with an ad
 * placeholder frame and two ComposeView hosts, one for detail info and one for the graph. inflate
 * creates the tree and routes it through bind. bind resolves the three children in a fixed order
 * and stops at the first one not found. The result is a set of final fields fixed at construction.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;


public final class FragmentSunGraph24hBinding implements ViewBinding {

  public final FrameLayout adPlaceholder;

  public final ComposeView sunDetailInfoComposeView;

  public final ComposeView sunGraphComposeView;

  public final ScrollView rootView;

  /**
   * Stores the references as given, with no null checks; bind is the path that ensures each one is
   * non-null.
   */
  public FragmentSunGraph24hBinding(ScrollView rootView, FrameLayout adPlaceholder,
      ComposeView sunDetailInfoComposeView, ComposeView sunGraphComposeView) {
    this.adPlaceholder = adPlaceholder;
    this.sunDetailInfoComposeView = sunDetailInfoComposeView;
    this.sunGraphComposeView = sunGraphComposeView;
    this.rootView = rootView;
  }

  public static FragmentSunGraph24hBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSunGraph24hBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sun_graph_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSunGraph24hBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ad placeholder, detail info, graph. If several are absent, only
      // the first of them in this order is reported, because id holds the last id tried when the
      // block is left.
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.sun_detail_info_compose_view;
      ComposeView sunDetailInfoComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sunDetailInfoComposeView == null) {
        break missingId;
      }

      id = R.id.sun_graph_compose_view;
      ComposeView sunGraphComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sunGraphComposeView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a ScrollView
      // reports a missing id if a child is absent, and fails with ClassCastException only when all
      // children are present.
      return new FragmentSunGraph24hBinding((ScrollView) rootView, adPlaceholder,
          sunDetailInfoComposeView, sunGraphComposeView);
    }
    // Example: if the detail-info view is absent, the message ends with
    // com.ixtafen.weeronline:id/sun_detail_info_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the interface's View return type to ScrollView, so callers need no cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
