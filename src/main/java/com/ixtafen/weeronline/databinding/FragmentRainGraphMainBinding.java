/*
 * Binds the fragment_rain_graph_main layout: a LinearLayout root holding an ad slot, a FrameLayout
 * for a child fragment and a ComposeView for a tab row. inflate creates the tree and passes it to
 * bind. bind finds three children by id and takes the root itself as containerLayout. A missing
 * child stops binding with a NullPointerException naming its id.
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
public final class FragmentRainGraphMainBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind passes the root for both arguments.
   */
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
    View root = inflater.inflate(R.layout.fragment_rain_graph_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainGraphMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block with id naming that view. For example, if
    // fragment_container is absent, the exception names it, because id was set just before its
    // lookup.
    missingId: {
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      // container_layout is the root's own id, and findChildViewById does not match the root, so
      // the root is cast instead of looked up; id is not updated because this step cannot fail.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_row_compose_view;
      ComposeView tabRowComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabRowComposeView == null) {
        break missingId;
      }

      // containerLayout appears twice, filling both rootView and containerLayout.
      return new FragmentRainGraphMainBinding(containerLayout, adPlaceholder,
          containerLayout, fragmentContainer, tabRowComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
