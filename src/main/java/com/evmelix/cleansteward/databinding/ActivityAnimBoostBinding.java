/*
 * Wraps the activity_anim_boost layout, whose RelativeLayout root holds a single
 * LottieAnimationView that callers reach through lottieAnim. The no-parent inflate delegates to
 * the three-argument one, which delegates to bind, so all creation runs through the single id
 * check in bind.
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

public final class ActivityAnimBoostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ActivityAnimBoostBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAnimBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anim_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimBoostBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked. If it is absent, the break skips the constructor and the id is
    // turned into its resource name for the exception.
    missingId: {
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new ActivityAnimBoostBinding((RelativeLayout) rootView, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
