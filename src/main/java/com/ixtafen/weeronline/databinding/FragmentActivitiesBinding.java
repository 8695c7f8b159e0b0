/*
 * Binds a layout whose root is itself a RecyclerView, so the binding holds that one view under two
 * field names. inflate creates the view and hands it to bind, which only checks for null and
 * casts.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final RecyclerView activitiesList;

  public FragmentActivitiesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView activitiesList) {
    this.rootView = rootView;
    this.activitiesList = activitiesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // Unlike bindings that search for children, the only failure checked here is a null root,
    // reported as a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    RecyclerView activitiesList = (RecyclerView) rootView;

    return new FragmentActivitiesBinding((RecyclerView) rootView, activitiesList);
  }
}
