/*
 * Gives typed access to the grade indicator, image and name views inside the card_view_activity
 * layout. The inflate methods build the layout and then call bind. A caller that already has the
 * view can pass it straight to bind. bind checks the children in a fixed order and stops at the
 * first absent one, so any binding it returns holds all three views.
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

import com.ixtafen.weeronline.support.widget.GradeIndicatorView;

public final class CardViewActivityBinding implements ViewBinding {

  /**
   * Outermost view of the layout, returned by getRoot. bind fills it by casting the given root to
   * LinearLayout, which throws ClassCastException for any other view type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GradeIndicatorView activityGrade;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final TextView activityName;

  public CardViewActivityBinding(@NonNull LinearLayout root, @NonNull GradeIndicatorView activityGrade,
      @NonNull ImageView activityImage, @NonNull TextView activityName) {
    this.root = root;
    this.activityGrade = activityGrade;
    this.activityImage = activityImage;
    this.activityName = activityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed so it can supply layout
    // parameters, and the view is added by hand below. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.activity_grade;
    GradeIndicatorView activityGrade = (GradeIndicatorView) ViewBindings.findChildViewById(rootView, id);
    if (activityGrade != null) {
      id = R.id.activity_image;
      ImageView activityImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityImage != null) {
        id = R.id.activity_name;
        TextView activityName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activityName != null) {
          return new CardViewActivityBinding((LinearLayout) rootView, activityGrade, activityImage, activityName);
        }
      }
    }
    // Every failed lookup lands here with id still set to the missing view. For example, if the
    // grade and image are found but the name is not, id is R.id.activity_name and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
