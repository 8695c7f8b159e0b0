/*
 * Exposes the message, negative button, positive button and title of the dialog_confirmation
 * layout as typed fields. The inflate overloads create the layout and hand it to bind. bind also
 * accepts a view that already exists. The four children are looked up in a fixed nested order, and
 * the first one not found aborts with an exception naming it. A returned binding therefore always
 * carries all four views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class DialogConfirmationBinding implements ViewBinding {

  /**
   * Taken from the view passed to bind and cast to LinearLayout. bind throws ClassCastException if
   * the dialog's root is another type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final Button confirmationNegativeButton;

  @NonNull
  public final Button confirmationPositiveButton;

  @NonNull
  public final TextView confirmationTitle;

  public DialogConfirmationBinding(@NonNull LinearLayout root,
      @NonNull TextView confirmationMessage, @NonNull Button confirmationNegativeButton,
      @NonNull Button confirmationPositiveButton, @NonNull TextView confirmationTitle) {
    this.root = root;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNegativeButton = confirmationNegativeButton;
    this.confirmationPositiveButton = confirmationPositiveButton;
    this.confirmationTitle = confirmationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching gives back a detached view, for example one the caller sets
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.confirmation_message;
    // Each following lookup sits inside the previous success check, and id is updated just before
    // every search so the error path can report it.
    TextView confirmationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (confirmationMessage != null) {
      id = R.id.confirmation_negative_button;
      Button confirmationNegativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNegativeButton != null) {
        id = R.id.confirmation_positive_button;
        Button confirmationPositiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (confirmationPositiveButton != null) {
          id = R.id.confirmation_title;
          TextView confirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (confirmationTitle != null) {
            return new DialogConfirmationBinding((LinearLayout) rootView, confirmationMessage, confirmationNegativeButton, confirmationPositiveButton, confirmationTitle);
          }
        }
      }
    }
    // id still holds the failing lookup. For example, if the message and both buttons are found
    // but the title is not, id is R.id.confirmation_title and its resource name ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
