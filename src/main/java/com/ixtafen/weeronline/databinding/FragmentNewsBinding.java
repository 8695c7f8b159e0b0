/*
 * Binds the fragment_news layout: a FrameLayout root with a RecyclerView, a SwipeRefreshLayout and
 * an included news_empty_view block held as a nested ViewNewsEmptyBinding. Inflating expands the
 * layout detached, optionally attaches it, and calls bind. bind resolves the three ids in order
 * and throws with the first missing id's resource name.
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


public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a View; the included block's children are reached through it.
   */
  @NonNull
  public final ViewNewsEmptyBinding newsEmptyView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewNewsEmptyBinding newsEmptyView, @NonNull RecyclerView newsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.newsEmptyView = newsEmptyView;
    this.newsList = newsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. attachToParent true adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_empty_view;
      View newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }
      // Runs before news_list is looked up; an exception from this nested bind leaves bind without
      // reaching the missing-id message.
      ViewNewsEmptyBinding binding_newsEmptyView = ViewNewsEmptyBinding.bind(newsEmptyView);

      id = R.id.news_list;
      RecyclerView newsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentNewsBinding((FrameLayout) rootView, binding_newsEmptyView, newsList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
