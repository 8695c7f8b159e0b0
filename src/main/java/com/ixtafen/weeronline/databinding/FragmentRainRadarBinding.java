/*
 * Binds the fragment_rain_radar layout: a LinearLayout root holding an ad placeholder and a
 * ComposeView. bind finds those two children by id and uses the root for both rootView and
 * containerLayout. A missing child ends binding with a NullPointerException naming its id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


@SuppressWarnings("all")
public final class FragmentRainRadarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Parameter order differs from field order: adPlaceholder comes first, then the root,
   * containerLayout and composeView, so a direct caller must match this order.
   */
  public FragmentRainRadarBinding(@NonNull FrameLayout adPlaceholder,
      @NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.composeView = composeView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rain_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainRadarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      // With ad_placeholder found, id now points at compose_view, so a missing radar view is
      // reported by its own name.
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for containerLayout, so both fields
      // hold the same LinearLayout; the cast throws ClassCastException if the root is not one.
      return new FragmentRainRadarBinding(adPlaceholder, (LinearLayout) rootView,
          (LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
