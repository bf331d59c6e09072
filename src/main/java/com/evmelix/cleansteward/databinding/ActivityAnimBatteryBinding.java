/*
 * Gives typed access to the views of the activity_anim_battery layout: the RelativeLayout root, an
 * ImageView and a LottieAnimationView. Both inflate methods end in bind, which looks up each child
 * by id and builds the binding only once every one is found, so a returned instance never holds a
 * null view.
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

public final class ActivityAnimBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ActivityAnimBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBattery, @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.imageBattery = imageBattery;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only lets it create fitting layout
    // parameters, and attaching is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_anim_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimBatteryBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records which lookup is running. A break out of this block leaves it on the
    // first missing view, in field order, and the message below names that id.
    missingId: {
      id = R.id.image_battery;
      ImageView imageBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      return new ActivityAnimBatteryBinding((RelativeLayout) rootView, imageBattery, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
