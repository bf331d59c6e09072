/*
 * Binds the dialog_notification_layout layout, a RelativeLayout root with two text views. inflate
 * produces the root and defers to bind, which looks up both children in order and builds the
 * binding, or throws with the resource name of the first view it cannot find.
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

/**
 * Instances exist only after bind has found both text views, so cancelText and textOK are never
 * null.
 */
public final class DialogNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView textOK;

  private DialogNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView textOK) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.textOK = textOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to the parent below only when
    // attachToParent is true, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; if
    // cancel_text is absent, text_OK is never looked up.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.text_OK;
      TextView textOK = ViewBindings.findChildViewById(rootView, id);
      if (textOK == null) {
        break missingId;
      }

      // The cast requires the dialog layout's top element to be a RelativeLayout; any other type
      // throws a ClassCastException.
      return new DialogNotificationLayoutBinding((RelativeLayout) rootView, cancelText, textOK);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
