/*
 * Exposes the activity_anim_cl2 layout, a LinearLayout root holding eleven named children: a
 * Button, a CardView, a FrameLayout, six ImageViews, a TextView and a plain View. Callers inflate
 * it or wrap an existing tree with bind. bind resolves all eleven ids in a fixed order and builds
 * the binding only when none is missing, so every public field is non-null for the life of the
 * instance. The fields are final, so each keeps referring to the same view object it was bound to.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ActivityAnimCl2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClean;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final FrameLayout frameAdView;

  @NonNull
  public final ImageView imageAD;

  @NonNull
  public final ImageView imageApks;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final ImageView imageRAM;

  @NonNull
  public final ImageView imageRes;

  @NonNull
  public final TextView textSize;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewbg;

  private ActivityAnimCl2Binding(@NonNull LinearLayout rootView, @NonNull Button buttonClean,
      @NonNull CardView cardAdView, @NonNull FrameLayout frameAdView, @NonNull ImageView imageAD,
      @NonNull ImageView imageApks, @NonNull ImageView imageBack, @NonNull ImageView imageCache,
      @NonNull ImageView imageRAM, @NonNull ImageView imageRes, @NonNull TextView textSize,
      @NonNull View viewbg) {
    this.rootView = rootView;
    this.buttonClean = buttonClean;
    this.cardAdView = cardAdView;
    this.frameAdView = frameAdView;
    this.imageAD = imageAD;
    this.imageApks = imageApks;
    this.imageBack = imageBack;
    this.imageCache = imageCache;
    this.imageRAM = imageRAM;
    this.imageRes = imageRes;
    this.textSize = textSize;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimCl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent is only used for layout parameters and the
    // view is added afterwards, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_anim_cl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCl2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break on a null result leaves id on the view
    // that was missing. If card_ad_view is absent, button_clean has already passed and the message
    // names card_ad_view.
    missingId: {
      id = R.id.button_clean;
      Button buttonClean = ViewBindings.findChildViewById(rootView, id);
      if (buttonClean == null) {
        break missingId;
      }

      id = R.id.card_ad_view;
      CardView cardAdView = ViewBindings.findChildViewById(rootView, id);
      if (cardAdView == null) {
        break missingId;
      }

      id = R.id.frame_ad_view;
      FrameLayout frameAdView = ViewBindings.findChildViewById(rootView, id);
      if (frameAdView == null) {
        break missingId;
      }

      id = R.id.imageAD;
      ImageView imageAD = ViewBindings.findChildViewById(rootView, id);
      if (imageAD == null) {
        break missingId;
      }

      id = R.id.image_apks;
      ImageView imageApks = ViewBindings.findChildViewById(rootView, id);
      if (imageApks == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_cache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      id = R.id.image_RAM;
      ImageView imageRAM = ViewBindings.findChildViewById(rootView, id);
      if (imageRAM == null) {
        break missingId;
      }

      id = R.id.image_res;
      ImageView imageRes = ViewBindings.findChildViewById(rootView, id);
      if (imageRes == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.viewbg;
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityAnimCl2Binding((LinearLayout) rootView, buttonClean, cardAdView,
          frameAdView, imageAD, imageApks, imageBack, imageCache, imageRAM, imageRes, textSize,
          viewbg);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
