/*
 * Gives typed access to the button and message text of the dialog_purchased layout. The inflate
 * overloads inflate the layout and delegate to bind. bind also accepts an existing view. The
 * button is looked up before the text, and the first missing one causes an exception naming its
 * resource.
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


public final class DialogPurchasedBinding implements ViewBinding {

  /**
   * Filled by casting the root given to bind to LinearLayout. Any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button purchasedDialogButton;

  @NonNull
  public final TextView purchasedDialogMessageText;

  public DialogPurchasedBinding(@NonNull LinearLayout root, @NonNull Button purchasedDialogButton,
      @NonNull TextView purchasedDialogMessageText) {
    this.root = root;
    this.purchasedDialogButton = purchasedDialogButton;
    this.purchasedDialogMessageText = purchasedDialogMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent and no parent layout parameters, left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true, the view is
    // added by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id = R.id.purchased_dialog_button;
    Button purchasedDialogButton = (Button) ViewBindings.findChildViewById(rootView, id);
    if (purchasedDialogButton != null) {
      id = R.id.purchased_dialog_message_text;
      TextView purchasedDialogMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchasedDialogMessageText != null) {
        return new DialogPurchasedBinding((LinearLayout) rootView, purchasedDialogButton, purchasedDialogMessageText);
      }
    }
    // If the button is found but the message text is not, id holds
    // R.id.purchased_dialog_message_text at this point, and the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
