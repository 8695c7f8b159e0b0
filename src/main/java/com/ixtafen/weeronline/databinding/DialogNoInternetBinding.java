/*
 * Gives typed access to the title, progress bar and try-again button of the dialog_no_internet
 * layout. Both inflate overloads finish by calling bind. bind can also wrap a view created
 * elsewhere. Lookups run title, progress bar, then button, and the first one not found triggers an
 * exception naming it.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class DialogNoInternetBinding implements ViewBinding {

  /**
   * Comes from the root passed to bind and is cast to LinearLayout. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgain;

  public DialogNoInternetBinding(@NonNull LinearLayout root, @NonNull TextView noInternetTitle,
      @NonNull ProgressBar progressBar, @NonNull Button tryAgain) {
    this.root = root;
    this.noInternetTitle = noInternetTitle;
    this.progressBar = progressBar;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached. The addView below attaches it only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.no_internet_title;
    TextView noInternetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (noInternetTitle != null) {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        id = R.id.try_again;
        Button tryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
        if (tryAgain != null) {
          return new DialogNoInternetBinding((LinearLayout) rootView, noInternetTitle, progressBar, tryAgain);
        }
      }
    }
    // id is left at the failing lookup. For example, if the title and progress bar are found but
    // the button is missing, R.id.try_again is what the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
