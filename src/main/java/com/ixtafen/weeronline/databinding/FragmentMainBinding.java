/*
 * Binds the fragment_main layout: a LinearLayout root holding two ComposeViews, bottom_navigation
 * and toast_host, and a FrameLayout with id fragment_container. Inflating expands the layout
 * detached, optionally adds it to the given parent, and then calls bind. bind resolves the three
 * children by id and stores them in final fields; the root must be a LinearLayout or the final
 * cast fails.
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


public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ComposeView toastHost;

  public FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull ComposeView toastHost) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.toastHost = toastHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Only reached with attachToParent true; a null parent then throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bottom_navigation, fragment_container, toast_host; the first null breaks out with
    // id still set to that view, so only that one is named.
    missingId: {
      id = R.id.bottom_navigation;
      ComposeView bottomNavigation = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toast_host;
      ComposeView toastHost = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toastHost == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches below the root; a
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMainBinding((LinearLayout) rootView, bottomNavigation, fragmentContainer,
          toastHost);
    }
    // getResourceName gives the "package:type/entry" form. A missing toast host is reported as
    // "Missing required view with ID: com.ixtafen.weeronline:id/toast_host".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
