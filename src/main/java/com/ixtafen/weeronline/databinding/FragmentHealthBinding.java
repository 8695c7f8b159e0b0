/*
 * Binds the health screen layout, a LinearLayout root holding a FrameLayout container and a
 * ComposeView tab row. bind uses the root as containerLayout, then looks up the two children by ID
 * and throws a NullPointerException naming the first absent one. Both inflate overloads delegate
 * to bind.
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


public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Nothing is added to this container here; its contents are left to callers.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ComposeView tabRowComposeView;

  /**
   * The container comes first in the parameter list, before rootView, so direct callers must pass
   * arguments in this order rather than in field order.
   */
  public FragmentHealthBinding(@NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull ComposeView tabRowComposeView) {
    this.rootView = rootView;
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
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView attaches afterwards when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Arguments follow the constructor order, fragmentContainer first; the root cast assumes a
      // LinearLayout.
      return new FragmentHealthBinding(fragmentContainer, (LinearLayout) rootView, containerLayout,
          tabRowComposeView);
    }
    // With tab_row_compose_view absent, the message ends with "id/tab_row_compose_view"; with both
    // children absent, fragment_container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
