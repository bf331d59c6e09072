/*
 * Ties the activity_anim_cpuactivity layout, a RelativeLayout root holding an ImageView and a
 * LottieAnimationView, to typed fields. inflate creates the tree and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. Either way, the constructor runs only after both ids
 * resolve.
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

public final class ActivityAnimCpuactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAnim;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ActivityAnimCpuactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAnim, @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.imageAnim = imageAnim;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimCpuactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCpuactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anim_cpuactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCpuactivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets one error path below serve both views: whichever lookup
    // returns null first is the one named in the exception.
    missingId: {
      id = R.id.image_anim;
      ImageView imageAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityAnimCpuactivityBinding((RelativeLayout) rootView, imageAnim, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
