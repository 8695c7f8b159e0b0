/*
 * Wraps a table-row header layout whose root is a TableRow with no child views bound. The inflate
 * overloads inflate it and delegate to bind, which only checks the root for null and casts it.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class LiRheumaHeaderBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  public LiRheumaHeaderBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LiRheumaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static LiRheumaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_rheuma_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiRheumaHeaderBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableRow fails here with a ClassCastException.
    return new LiRheumaHeaderBinding((TableRow) rootView);
  }
}
