/*
 * Provides typed references to the activity_anim_cl3 layout: a RelativeLayout root with three
 * ImageViews and one LottieAnimationView. Both inflate methods funnel into bind, which looks the
 * four children up by id in a fixed order and returns a binding only when all are found, so its
 * public fields are never null.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmelix.cleansteward.R;

public final class ActivityAnimCl3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAnim1;

  @NonNull
  public final ImageView imageAnim2;

  @NonNull
  public final ImageView imageAnim3;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ActivityAnimCl3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAnim1,
      @NonNull ImageView imageAnim2, @NonNull ImageView imageAnim3,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.imageAnim1 = imageAnim1;
    this.imageAnim2 = imageAnim2;
    this.imageAnim3 = imageAnim3;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimCl3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is neither attached nor given layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when attaching it returns the parent
    // rather than the new layout. Adding by hand keeps root as the inflated tree for bind, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anim_cl3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCl3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run image_anim1, image_anim2, image_anim3, then lottie_anim. A break leaves id
    // on the first one that returned null, e.g. image_anim2 when both it and lottie_anim are
    // absent.
    missingId: {
      id = R.id.image_anim1;
      ImageView imageAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim1 == null) {
        break missingId;
      }

      id = R.id.image_anim2;
      ImageView imageAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim2 == null) {
        break missingId;
      }

      id = R.id.image_anim3;
      ImageView imageAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim3 == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new ActivityAnimCl3Binding((RelativeLayout) rootView, imageAnim1, imageAnim2,
          imageAnim3, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
