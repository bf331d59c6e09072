/*
 * Binds the activity_scwindow layout, a RelativeLayout root holding a button, a top icon and two
 * text views. inflate produces the root and hands it to bind, which resolves the four children in
 * a fixed order and either returns a full binding or throws naming the first view it could not
 * find.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

/**
 * Fields are public final and set once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class ActivityScwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClick;

  @NonNull
  public final ImageView imageTopIcon;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSkip;

  private ActivityScwindowBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonClick,
      @NonNull ImageView imageTopIcon, @NonNull TextView textContent, @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.buttonClick = buttonClick;
    this.imageTopIcon = imageTopIcon;
    this.textContent = textContent;
    this.textSkip = textSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent for layout parameters but false for attaching, and adds the root by hand
   * only when asked, so bind always gets the layout root; a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityScwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScwindowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Before each lookup id is set to that view's id, so on a break it names the missing view; if
    // text_content is absent, text_skip is never looked up.
    missingId: {
      id = R.id.button_click;
      Button buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.image_top_icon;
      ImageView imageTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTopIcon == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      return new ActivityScwindowBinding((RelativeLayout) rootView, buttonClick, imageTopIcon,
          textContent, textSkip);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
