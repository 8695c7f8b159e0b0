/*
 * Binds the review dialog layout, a LinearLayout root that holds an image and three included
 * sections, each wrapped in its own nested binding. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view straight to bind. bind finds every child by ID
 * and builds the object with final fields, or throws a NullPointerException naming the first ID it
 * could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class DialogReviewAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView reviewImage;

  /**
   * Nested binding for the view found under R.id.reviewNegative; its inner children are looked up
   * by ReviewNegativeContainBinding.bind while this class's bind runs.
   */
  @NonNull
  public final ReviewNegativeContainBinding reviewNegative;

  @NonNull
  public final ReviewPositiveContainBinding reviewPositive;

  @NonNull
  public final ReviewQuestionContainBinding reviewQuestion;

  public DialogReviewAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView reviewImage,
      @NonNull ReviewNegativeContainBinding reviewNegative,
      @NonNull ReviewPositiveContainBinding reviewPositive,
      @NonNull ReviewQuestionContainBinding reviewQuestion) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
    this.reviewNegative = reviewNegative;
    this.reviewPositive = reviewPositive;
    this.reviewQuestion = reviewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent supplies layout parameters for the root, and addView
   * attaches it afterwards. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.review_image;
      ImageView reviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.reviewNegative;
      View reviewNegative = ViewBindings.findChildViewById(rootView, id);
      if (reviewNegative == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before reviewPositive and
      // reviewQuestion are looked up.
      ReviewNegativeContainBinding binding_reviewNegative = ReviewNegativeContainBinding.bind(reviewNegative);

      id = R.id.reviewPositive;
      View reviewPositive = ViewBindings.findChildViewById(rootView, id);
      if (reviewPositive == null) {
        break missingId;
      }
      ReviewPositiveContainBinding binding_reviewPositive = ReviewPositiveContainBinding.bind(reviewPositive);

      id = R.id.reviewQuestion;
      View reviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuestion == null) {
        break missingId;
      }
      ReviewQuestionContainBinding binding_reviewQuestion = ReviewQuestionContainBinding.bind(reviewQuestion);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogReviewAppBinding((LinearLayout) rootView, reviewImage, binding_reviewNegative,
          binding_reviewPositive, binding_reviewQuestion);
    }
    // id still holds the last ID tried, giving for example "Missing required view with ID:
    // com.ixtafen.weeronline:id/review_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
