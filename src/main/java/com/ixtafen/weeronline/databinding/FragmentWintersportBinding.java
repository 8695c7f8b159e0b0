/*
 * Binds the fragment_wintersport layout: a LinearLayout root with one ComposeView child. inflate
 * builds the tree and passes it to bind. bind looks up that child by id and either builds the
 * holder or throws a NullPointerException naming the missing id.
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


public final class FragmentWintersportBinding implements ViewBinding {

  public final ComposeView composeView;

  public final LinearLayout rootView;

  /**
   * Stores both references as given, without null checks.
   */
  public FragmentWintersportBinding(LinearLayout rootView, ComposeView composeView) {
    this.composeView = composeView;
    this.rootView = rootView;
  }

  public static FragmentWintersportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWintersportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_wintersport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWintersportBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so the labelled block has a single exit to the error
      // path.
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once compose_view has been found.
      return new FragmentWintersportBinding((LinearLayout) rootView, composeView);
    }
    // The message for a missing child ends with com.ixtafen.weeronline:id/compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
