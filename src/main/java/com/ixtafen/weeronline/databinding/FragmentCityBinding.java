/*
 * Binds the city screen layout: a FrameLayout root with an included view bound through
 * ViewCardsEmptyBinding, a RecyclerView of cards and a SwipeRefreshLayout. Both inflate methods
 * end in bind, which looks up the three children by ID in order and throws a NullPointerException
 * for the first one absent.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the include found under R.id.cards_empty_view; its children are looked up
   * in ViewCardsEmptyBinding.bind.
   */
  @NonNull
  public final ViewCardsEmptyBinding cardsEmptyView;

  @NonNull
  public final RecyclerView cardsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentCityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewCardsEmptyBinding cardsEmptyView, @NonNull RecyclerView cardsRecyclerview,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cardsEmptyView = cardsEmptyView;
    this.cardsRecyclerview = cardsRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; addView attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cards_empty_view;
      View cardsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cardsEmptyView == null) {
        break missingId;
      }
      // Binding the include before the RecyclerView lookup means failures inside it surface before
      // cards_recyclerview is checked.
      ViewCardsEmptyBinding binding_cardsEmptyView = ViewCardsEmptyBinding.bind(cardsEmptyView);

      id = R.id.cards_recyclerview;
      RecyclerView cardsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each lookup is cast to the declared widget type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCityBinding((FrameLayout) rootView, binding_cardsEmptyView,
          cardsRecyclerview, refreshLayout);
    }
    // With refresh_layout absent, id is R.id.refresh_layout and the message reads "Missing
    // required view with ID: com.ixtafen.weeronline:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
