/*
 * Binds the fragment_welcome layout: a ScrollView root, exposed both as rootView and as scroll,
 * containing a start button and a welcome TextView. inflate builds the tree and passes it to bind.
 * bind casts the root first, then finds the button and the text by id, and throws a
 * NullPointerException naming the first one absent.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;


public final class FragmentWelcomeBinding implements ViewBinding {

  public final ScrollView scroll;

  public final Button startButton;

  public final TextView welcomeText;

  public final ScrollView rootView;

  /**
   * Stores the references as given; scroll and rootView are expected to be the same ScrollView,
   * which bind ensures by passing the root twice.
   */
  public FragmentWelcomeBinding(ScrollView rootView, ScrollView scroll, Button startButton,
      TextView welcomeText) {
    this.scroll = scroll;
    this.startButton = startButton;
    this.welcomeText = welcomeText;
    this.rootView = rootView;
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    // The cast comes before any lookup, so a non-ScrollView root throws ClassCastException even if
    // the children are missing.
    ScrollView scroll = (ScrollView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the text, so if both are absent the message names
      // start_button.
      id = R.id.start_button;
      Button startButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ScrollView) rootView, scroll, startButton, welcomeText);
    }
    // A missing text view gives a message ending in com.ixtafen.weeronline:id/welcome_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
