/*
 * Holds typed references to the views of the activity_scdevice_info layout, whose top view is a
 * RelativeLayout. Both inflate methods end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind looks up thirteen required child views by id in a fixed order and
 * stops at the first one it cannot find, throwing with that view's resource name. Only when every
 * lookup succeeds does it build the binding through the private constructor, and the public final
 * fields then stay fixed for the life of the object.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityScdeviceInfoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts the given root to RelativeLayout,
   * so a layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBoost;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final FrameLayout frameAdView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ProgressBar proRam;

  @NonNull
  public final ProgressBar proSto;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textProcessor;

  /**
   * textRAM and textRam map to two different ids, text_RAM and text_ram; resource ids are
   * case-sensitive, so both views must be present for bind to succeed.
   */
  @NonNull
  public final TextView textRAM;

  @NonNull
  public final TextView textRam;

  @NonNull
  public final TextView textSto;

  @NonNull
  public final TextView textStorage;

  @NonNull
  public final TextView textVersion;

  private ActivityScdeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBoost, @NonNull CardView cardAdView, @NonNull FrameLayout frameAdView,
      @NonNull ImageView imageBack, @NonNull ProgressBar proRam, @NonNull ProgressBar proSto,
      @NonNull TextView textModel, @NonNull TextView textProcessor, @NonNull TextView textRAM,
      @NonNull TextView textRam, @NonNull TextView textSto, @NonNull TextView textStorage,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.buttonBoost = buttonBoost;
    this.cardAdView = cardAdView;
    this.frameAdView = frameAdView;
    this.imageBack = imageBack;
    this.proRam = proRam;
    this.proSto = proSto;
    this.textModel = textModel;
    this.textProcessor = textProcessor;
    this.textRAM = textRAM;
    this.textRam = textRam;
    this.textSto = textSto;
    this.textStorage = textStorage;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScdeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards: the parent still supplies
   * layout parameters to the root, and bind receives the layout's own root rather than the parent,
   * which inflate returns when attachToRoot is true.
   */
  @NonNull
  public static ActivityScdeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scdevice_info, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, so an id carried only by
   * rootView itself does not satisfy a lookup.
   */
  @NonNull
  public static ActivityScdeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the missing view;
    // for example, if text_RAM is found but text_ram is not, id holds R.id.text_ram and the later
    // ids are never checked.
    missingId: {
      id = R.id.button_boost;
      Button buttonBoost = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoost == null) {
        break missingId;
      }

      id = R.id.card_adView;
      CardView cardAdView = ViewBindings.findChildViewById(rootView, id);
      if (cardAdView == null) {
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

      id = R.id.pro_ram;
      ProgressBar proRam = ViewBindings.findChildViewById(rootView, id);
      if (proRam == null) {
        break missingId;
      }

      id = R.id.pro_sto;
      ProgressBar proSto = ViewBindings.findChildViewById(rootView, id);
      if (proSto == null) {
        break missingId;
      }

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_processor;
      TextView textProcessor = ViewBindings.findChildViewById(rootView, id);
      if (textProcessor == null) {
        break missingId;
      }

      id = R.id.text_RAM;
      TextView textRAM = ViewBindings.findChildViewById(rootView, id);
      if (textRAM == null) {
        break missingId;
      }

      id = R.id.text_ram;
      TextView textRam = ViewBindings.findChildViewById(rootView, id);
      if (textRam == null) {
        break missingId;
      }

      id = R.id.text_sto;
      TextView textSto = ViewBindings.findChildViewById(rootView, id);
      if (textSto == null) {
        break missingId;
      }

      id = R.id.text_storage;
      TextView textStorage = ViewBindings.findChildViewById(rootView, id);
      if (textStorage == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new ActivityScdeviceInfoBinding((RelativeLayout) rootView, buttonBoost, cardAdView,
          frameAdView, imageBack, proRam, proSto, textModel, textProcessor, textRAM, textRam,
          textSto, textStorage, textVersion);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
