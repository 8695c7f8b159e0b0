/*
 * Binds a divider layout whose root view is the divider itself, of any View type, exposed as both
 * rootView and listItemDivider. The inflate overloads inflate it and delegate to bind, which
 * null-checks the root and builds the binding without any lookup or cast.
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


public final class ListItemDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View listItemDivider;

  public ListItemDividerBinding(@NonNull View rootView, @NonNull View listItemDivider) {
    this.rootView = rootView;
    this.listItemDivider = listItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached. When attachToParent is true the view is added by hand, so parent must
   * be non-null.
   */
  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root itself, so both fields reference one object and no id lookup can
    // fail. With no cast, any View is accepted.
    View listItemDivider = rootView;

    return new ListItemDividerBinding(rootView, listItemDivider);
  }
}
