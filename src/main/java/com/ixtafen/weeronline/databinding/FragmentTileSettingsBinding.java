/*
 * Binds the fragment_tile_settings layout, whose root is a RecyclerView that is also exposed as
 * preferenceCardList, so both fields hold the same object. No child lookup happens, so bind can
 * fail only on a null root or a root of another type.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public final class FragmentTileSettingsBinding implements ViewBinding {

  public final RecyclerView preferenceCardList;

  public final RecyclerView rootView;

  public FragmentTileSettingsBinding(RecyclerView rootView, RecyclerView preferenceCardList) {
    this.preferenceCardList = preferenceCardList;
    this.rootView = rootView;
  }

  public static FragmentTileSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTileSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTileSettingsBinding bind(View rootView) {
    // Unlike the lookup-based binds, this one checks for null directly and throws a
    // NullPointerException with the message rootView, not one naming a layout id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView preferenceCardList = (RecyclerView) rootView;

    return new FragmentTileSettingsBinding((RecyclerView) rootView, preferenceCardList);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
