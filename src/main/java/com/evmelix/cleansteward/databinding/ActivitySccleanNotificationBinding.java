/*
 * Gives typed access to the button, two images, linear layout and RecyclerView of the
 * activity_scclean_notification layout, which has a RelativeLayout root. Callers obtain an
 * instance from inflate or bind, and both paths end in bind. bind looks up the five views in a
 * fixed order and throws NullPointerException naming the first missing id, so an instance always
 * carries all five.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ActivitySccleanNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClean;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final LinearLayout ltop;

  /**
   * Held as the androidx RecyclerView type, so the view under id recycler must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recycler;

  private ActivitySccleanNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClean, @NonNull ImageView image, @NonNull ImageView imageEvent,
      @NonNull LinearLayout ltop, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonClean = buttonClean;
    this.image = image;
    this.imageEvent = imageEvent;
    this.ltop = ltop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySccleanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySccleanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so bind receives the inflated root, which LayoutInflater would
    // replace with parent if it attached the view itself; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scclean_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySccleanNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_clean;
      Button buttonClean = ViewBindings.findChildViewById(rootView, id);
      if (buttonClean == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_event;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.ltop;
      LinearLayout ltop = ViewBindings.findChildViewById(rootView, id);
      if (ltop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null; the root cast needs a
      // RelativeLayout.
      return new ActivitySccleanNotificationBinding((RelativeLayout) rootView, buttonClean, image,
          imageEvent, ltop, recycler);
    }
    // For example, if button_clean is found but image is not, id still holds R.id.image and the
    // message ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
