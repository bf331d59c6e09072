/*
 * Binds the activity_scend layout, a RelativeLayout holding six cards, a frame, a back image and
 * two text views. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves all ten views in declaration order. The first absent view ends the lookup and raises a
 * NullPointerException that carries that view's resource name. A complete set of views is handed
 * to the private constructor, and the public final fields hold them from then on.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

/**
 * Created only through bind, so every field is non-null once an instance exists.
 */
public final class ActivityScendBinding implements ViewBinding {
  /**
   * getRoot returns this view; it must be a RelativeLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final CardView cardBattery;

  @NonNull
  public final CardView cardBoost;

  @NonNull
  public final CardView cardCPU;

  @NonNull
  public final CardView cardClean;

  @NonNull
  public final CardView cardDevice;

  @NonNull
  public final FrameLayout frameAdView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private ActivityScendBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdView,
      @NonNull CardView cardBattery, @NonNull CardView cardBoost, @NonNull CardView cardCPU,
      @NonNull CardView cardClean, @NonNull CardView cardDevice, @NonNull FrameLayout frameAdView,
      @NonNull ImageView imageBack, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardAdView = cardAdView;
    this.cardBattery = cardBattery;
    this.cardBoost = cardBoost;
    this.cardCPU = cardCPU;
    this.cardClean = cardClean;
    this.cardDevice = cardDevice;
    this.frameAdView = frameAdView;
    this.imageBack = imageBack;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent but never attached by the inflater, so it gets
   * parent-derived layout parameters while bind still receives the layout root itself.
   */
  @NonNull
  public static ActivityScendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scend, parent, false);
    // A true flag with a null parent throws here, since addView is called on the parent unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the error code below, with id still
    // holding the view that was not found; later views are not looked up.
    missingId: {
      id = R.id.card_adView;
      CardView cardAdView = ViewBindings.findChildViewById(rootView, id);
      if (cardAdView == null) {
        break missingId;
      }

      id = R.id.card_battery;
      CardView cardBattery = ViewBindings.findChildViewById(rootView, id);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.card_boost;
      CardView cardBoost = ViewBindings.findChildViewById(rootView, id);
      if (cardBoost == null) {
        break missingId;
      }

      id = R.id.card_CPU;
      CardView cardCPU = ViewBindings.findChildViewById(rootView, id);
      if (cardCPU == null) {
        break missingId;
      }

      id = R.id.card_clean;
      CardView cardClean = ViewBindings.findChildViewById(rootView, id);
      if (cardClean == null) {
        break missingId;
      }

      id = R.id.card_device;
      CardView cardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardDevice == null) {
        break missingId;
      }

      id = R.id.frame_adView;
      FrameLayout frameAdView = ViewBindings.findChildViewById(rootView, id);
      if (frameAdView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view; the arguments follow the constructor's
      // parameter order.
      return new ActivityScendBinding((RelativeLayout) rootView, cardAdView, cardBattery, cardBoost,
          cardCPU, cardClean, cardDevice, frameAdView, imageBack, textDes, textTitle);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
