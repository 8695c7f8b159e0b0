/*
 * Binds ad_view_container, whose RelativeLayout root is exposed twice, as rootView and as
 * adViewContainer, alongside one looked-up child RelativeLayout stored as adView. inflate creates
 * the layout and defers to bind. bind fails with a NullPointerException naming ad_view if that
 * child is absent.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class AdViewContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout adViewContainer;

  public AdViewContainerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done after inflation so that bind
    // sees the RelativeLayout root.
    View root = inflater.inflate(R.layout.ad_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewContainerBinding bind(@NonNull View rootView) {
    int id = R.id.ad_view;
    RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

    if (adView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup: the root is the container, so it cannot be missing. The cast still throws
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout adViewContainer = (RelativeLayout) rootView;

    return new AdViewContainerBinding((RelativeLayout) rootView, adView, adViewContainer);
  }
}
