/*
 * Wraps the fragment_sun layout. inflate builds the view tree and hands its root to bind, which
 * looks up the frame and the Compose tab row by id and stores them, with the root, in final
 * fields. The root LinearLayout is stored twice, as rootView and as containerLayout, so both
 * fields refer to the same object. A missing child ends the lookup early and becomes a
 * NullPointerException naming that id.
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

import androidx.compose.ui.platform.ComposeView;


public final class FragmentSunBinding implements ViewBinding {

  public final FrameLayout fragmentContainer;

  public final LinearLayout containerLayout;

  public final ComposeView tabRowComposeView;

  public final LinearLayout rootView;

  /**
   * The parameter order differs from the field order: the frame comes first and the root second,
   * and bind passes the root as both the second and third argument.
   */
  public FragmentSunBinding(FrameLayout fragmentContainer, LinearLayout rootView,
      LinearLayout containerLayout, ComposeView tabRowComposeView) {
    this.fragmentContainer = fragmentContainer;
    this.containerLayout = containerLayout;
    this.tabRowComposeView = tabRowComposeView;
    this.rootView = rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  public static FragmentSunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSunBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // attaching stays under this method's control; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSunBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id error.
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

      return new FragmentSunBinding(fragmentContainer, containerLayout, containerLayout,
          tabRowComposeView);
    }
    // Turns the id of the first absent view into its full resource name, for example
    // com.ixtafen.weeronline:id/tab_row_compose_view when only the frame was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
