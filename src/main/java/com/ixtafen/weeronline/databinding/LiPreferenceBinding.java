/*
 * Binds a preference row: a LinearLayout root holding an action image, title and subtitle text
 * views, and a SwitchCompat. The inflate overloads inflate the row layout and forward it to bind.
 * bind looks up the four children in a fixed order and either returns a binding holding them or
 * throws, naming the first missing id. Callers reach the widgets through the public final fields,
 * which never change after construction.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;


public final class LiPreferenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView preferenceAction;

  @NonNull
  public final TextView preferenceSubtitle;

  @NonNull
  public final SwitchCompat preferenceSwitch;

  @NonNull
  public final TextView preferenceTitle;

  public LiPreferenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView preferenceAction,
      @NonNull TextView preferenceSubtitle, @NonNull SwitchCompat preferenceSwitch,
      @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.preferenceAction = preferenceAction;
    this.preferenceSubtitle = preferenceSubtitle;
    this.preferenceSwitch = preferenceSwitch;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so attaching happens only through the explicit addView. When
   * attachToParent is true, parent must therefore be non-null.
   */
  @NonNull
  public static LiPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // preference_switch and preference_title are absent, only preference_switch appears in the
    // message, because its break comes first.
    missingId: {
      id = R.id.preference_action;
      ImageView preferenceAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preferenceAction == null) {
        break missingId;
      }

      id = R.id.preference_subtitle;
      TextView preferenceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferenceSubtitle == null) {
        break missingId;
      }

      id = R.id.preference_switch;
      // A view with this id that is not a SwitchCompat fails this cast with a ClassCastException
      // instead of producing the missing-view message.
      SwitchCompat preferenceSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      // The constructor's argument order matches the lookup order here, so the two TextView
      // arguments, subtitle and title, land in the right fields.
      return new LiPreferenceBinding((LinearLayout) rootView, preferenceAction, preferenceSubtitle,
          preferenceSwitch, preferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
