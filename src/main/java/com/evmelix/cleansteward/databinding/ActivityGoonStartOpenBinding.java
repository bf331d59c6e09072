/*
 * Connects the activity_goon_start_open layout, a RelativeLayout root with a ProgressBar and a
 * TextView, to typed fields. inflate and bind share one path: the tree is inflated and optionally
 * added to a parent, then bind checks progressBar and text_pro by id before building the instance
 * with all fields non-null.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ActivityGoonStartOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textPro;

  private ActivityGoonStartOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textPro) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textPro = textPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoonStartOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoonStartOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so root stays the
    // inflated layout. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_goon_start_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoonStartOpenBinding bind(@NonNull View rootView) {
    int id;
    // If progressBar is missing, the block is left before text_pro is looked up, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      return new ActivityGoonStartOpenBinding((RelativeLayout) rootView, progressBar, textPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
