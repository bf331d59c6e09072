/*
 * Binds the activity_scsetting layout: a LinearLayout root holding a back image and three
 * LinearLayout rows. inflate produces the root and defers to bind, which looks up the four
 * children in order and throws on the first missing one.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

/**
 * Instances come only from bind, so a binding always holds all four child views.
 */
public final class ActivityScsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout terms;

  /**
   * The rootView argument is the cast layout root that getRoot later returns; the rows share the
   * root's LinearLayout type but are separate children.
   */
  private ActivityScsettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout privacy, @NonNull LinearLayout rate, @NonNull LinearLayout terms) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.privacy = privacy;
    this.rate = rate;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScsettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id still identifies the
    // missing view; if rate is absent, for example, terms is never looked up.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new ActivityScsettingBinding((LinearLayout) rootView, imageBack, privacy, rate,
          terms);
    }
    // getResourceName gives the missing id's full resource name, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
