/*
 * Holds typed references to a button and two text views of the activity_open_th layout, which has
 * a RelativeLayout root. Inflation goes through the three-argument inflate, which attaches in its
 * own step and then hands the root to bind. bind resolves button_now, text_size and text_skip in
 * that order and builds an instance only when all three exist.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ActivityOpenThBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNow;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSkip;

  private ActivityOpenThBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNow,
      @NonNull TextView textSize, @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.buttonNow = buttonNow;
    this.textSize = textSize;
    this.textSkip = textSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenThBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenThBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_now;
      Button buttonNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNow == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here even though every child view was found.
      return new ActivityOpenThBinding((RelativeLayout) rootView, buttonNow, textSize, textSkip);
    }
    // For example, with only text_skip absent, the message ends in id/text_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
