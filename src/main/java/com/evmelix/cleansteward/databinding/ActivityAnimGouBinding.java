/*
 * Maps the activity_anim_gou layout, a RelativeLayout root with a single LottieAnimationView
 * exposed as lottieAnim. All creation passes through bind, so an instance exists only when that
 * view is present.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmelix.cleansteward.R;

public final class ActivityAnimGouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ActivityAnimGouBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimGouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimGouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root pointing at the inflated layout
    // rather than the parent, which the inflater would return when attaching. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_anim_gou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimGouBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, a break here always reports lottie_anim as the missing id.
    missingId: {
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new ActivityAnimGouBinding((RelativeLayout) rootView, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
