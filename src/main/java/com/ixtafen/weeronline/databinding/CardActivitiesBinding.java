/*
 * Binds card_activities, a LinearLayout root holding four child views with ids activity_0 to
 * activity_3, each bound with CardViewActivityBinding. bind finds each child and immediately wraps
 * it in a nested binding, so every field is a binding rather than a plain view. The four nested
 * bindings are built in index order, and a missing child stops the chain with a
 * NullPointerException naming its id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class CardActivitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding whose root is the child with id activity_0. activity1 to activity3 follow the
   * same pattern for ids activity_1 to activity_3.
   */
  @NonNull
  public final CardViewActivityBinding activity0;

  @NonNull
  public final CardViewActivityBinding activity1;

  @NonNull
  public final CardViewActivityBinding activity2;

  @NonNull
  public final CardViewActivityBinding activity3;

  public CardActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull CardViewActivityBinding activity0, @NonNull CardViewActivityBinding activity1,
      @NonNull CardViewActivityBinding activity2, @NonNull CardViewActivityBinding activity3) {
    this.rootView = rootView;
    this.activity0 = activity0;
    this.activity1 = activity1;
    this.activity2 = activity2;
    this.activity3 = activity3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching afterwards keeps the LinearLayout root as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.card_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_0;
      View activity0;
      activity0 = ViewBindings.findChildViewById(rootView, id);
      if (activity0 == null) {
        break missingId;
      }
      // The nested bind runs before activity_1 is looked up, so anything it throws leaves the
      // later children unchecked.
      CardViewActivityBinding binding_activity0 = CardViewActivityBinding.bind(activity0);

      id = R.id.activity_1;
      View activity1;
      activity1 = ViewBindings.findChildViewById(rootView, id);
      if (activity1 == null) {
        break missingId;
      }
      CardViewActivityBinding binding_activity1 = CardViewActivityBinding.bind(activity1);

      id = R.id.activity_2;
      View activity2;
      activity2 = ViewBindings.findChildViewById(rootView, id);
      if (activity2 == null) {
        break missingId;
      }
      CardViewActivityBinding binding_activity2 = CardViewActivityBinding.bind(activity2);

      id = R.id.activity_3;
      View activity3;
      activity3 = ViewBindings.findChildViewById(rootView, id);
      if (activity3 == null) {
        break missingId;
      }
      CardViewActivityBinding binding_activity3 = CardViewActivityBinding.bind(activity3);

      return new CardActivitiesBinding((LinearLayout) rootView, binding_activity0, binding_activity1, binding_activity2, binding_activity3);
    }
    // id is whichever of activity_0 to activity_3 was first found absent. For example, missing
    // activity_2 and activity_3 yields activity_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
