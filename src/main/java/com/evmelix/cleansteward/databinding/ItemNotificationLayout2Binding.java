/*
 * Binds the item_notification_layout2 tree: a RelativeLayout root and two required TextViews,
 * text_c and text_t. inflate builds the tree and hands it to bind, which checks both children and
 * returns the binding only if both exist; otherwise it throws with the missing id's resource name.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ItemNotificationLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textT;

  private ItemNotificationLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView textC,
      @NonNull TextView textT) {
    this.rootView = rootView;
    this.textC = textC;
    this.textT = textT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLayout2Binding bind(@NonNull View rootView) {
    int id;
    // text_c is checked before text_t, so when both are missing the message names text_c.
    missingId: {
      id = R.id.text_c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_t;
      TextView textT = ViewBindings.findChildViewById(rootView, id);
      if (textT == null) {
        break missingId;
      }

      return new ItemNotificationLayout2Binding((RelativeLayout) rootView, textC, textT);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
