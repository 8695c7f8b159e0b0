package com.ixtafen.weeronline.databinding;

import C8.c_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.ixtafen.weeronline.AppResources;

/**
 * Binding for fragment_rain_graph_main. rootView and containerLayout both refer to the root
 * LinearLayout.
 */
@SuppressWarnings("all")
public final class FragmentRainGraphMainBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ComposeView tabRowComposeView;

  public FragmentRainGraphMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adPlaceholder, @NonNull LinearLayout containerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ComposeView tabRowComposeView) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.containerLayout = containerLayout;
    this.fragmentContainer = fragmentContainer;
    this.tabRowComposeView = tabRowComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainGraphMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainGraphMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.fragment_rain_graph_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainGraphMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block with id naming that view, and only that view is
    // reported.
    missingId: {
      id = AppResources.ViewIds.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) c_2.l(id, rootView);
      if (adPlaceholder == null) {
        break missingId;
      }

      // The root doubles as containerLayout, so there is no lookup and id is not updated here. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) c_2.l(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tab_row_compose_view;
      ComposeView tabRowComposeView = (ComposeView) c_2.l(id, rootView);
      if (tabRowComposeView == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as rootView and once as the container.
      return new FragmentRainGraphMainBinding(containerLayout, adPlaceholder,
          containerLayout, fragmentContainer, tabRowComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
