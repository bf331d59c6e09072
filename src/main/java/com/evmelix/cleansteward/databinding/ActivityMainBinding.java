/*
 * Gathers the views of the activity_main layout into typed, final fields so callers reach each one
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all 29 child views by id in a fixed order. It either builds the binding with every one of
 * them or throws, so a constructed instance never holds a null field.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmelix.cleansteward.R;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to RelativeLayout; getRoot hands back this
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind found beneath the root,
   * so none is null once an instance exists; they point at the live views in the tree.
   */
  @NonNull
  public final RelativeLayout battery;

  @NonNull
  public final RelativeLayout boost;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final RelativeLayout clean;

  @NonNull
  public final CardView cpu;

  @NonNull
  public final CardView device;

  @NonNull
  public final FrameLayout frameAdView;

  @NonNull
  public final ImageView imageCPU;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lineBattery;

  @NonNull
  public final LinearLayout lineBoost;

  @NonNull
  public final LinearLayout lineClean;

  @NonNull
  public final CardView notification;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final RelativeLayout relaBatteryRed;

  @NonNull
  public final RelativeLayout relaBoostRed;

  @NonNull
  public final RelativeLayout relaCPURed;

  @NonNull
  public final RelativeLayout relaCleanRed;

  @NonNull
  public final RelativeLayout relaDeviceRed;

  @NonNull
  public final RelativeLayout relaNotificationRed;

  @NonNull
  public final TextView textCanClean;

  @NonNull
  public final TextView textMemorySize;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textStorageSize;

  @NonNull
  public final RelativeLayout top;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup, and callers
   * must cast to use subclass methods.
   */
  @NonNull
  public final View viewtopbg;

  /**
   * Private, so bind, reached directly or through inflate, is the only way to build an instance
   * and every argument has already been checked non-null; the constructor only stores references.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout battery,
      @NonNull RelativeLayout boost, @NonNull CardView cardAdView, @NonNull RelativeLayout clean,
      @NonNull CardView cpu, @NonNull CardView device, @NonNull FrameLayout frameAdView,
      @NonNull ImageView imageCPU, @NonNull ImageView imageDevice,
      @NonNull ImageView imageNotification, @NonNull ImageView imageSetting,
      @NonNull LinearLayout l1, @NonNull LinearLayout lineBattery, @NonNull LinearLayout lineBoost,
      @NonNull LinearLayout lineClean, @NonNull CardView notification,
      @NonNull RelativeLayout rClean, @NonNull RelativeLayout relaBatteryRed,
      @NonNull RelativeLayout relaBoostRed, @NonNull RelativeLayout relaCPURed,
      @NonNull RelativeLayout relaCleanRed, @NonNull RelativeLayout relaDeviceRed,
      @NonNull RelativeLayout relaNotificationRed, @NonNull TextView textCanClean,
      @NonNull TextView textMemorySize, @NonNull TextView textSize,
      @NonNull TextView textStorageSize, @NonNull RelativeLayout top, @NonNull View viewtopbg) {
    this.rootView = rootView;
    this.battery = battery;
    this.boost = boost;
    this.cardAdView = cardAdView;
    this.clean = clean;
    this.cpu = cpu;
    this.device = device;
    this.frameAdView = frameAdView;
    this.imageCPU = imageCPU;
    this.imageDevice = imageDevice;
    this.imageNotification = imageNotification;
    this.imageSetting = imageSetting;
    this.l1 = l1;
    this.lineBattery = lineBattery;
    this.lineBoost = lineBoost;
    this.lineClean = lineClean;
    this.notification = notification;
    this.rClean = rClean;
    this.relaBatteryRed = relaBatteryRed;
    this.relaBoostRed = relaBoostRed;
    this.relaCPURed = relaCPURed;
    this.relaCleanRed = relaCleanRed;
    this.relaDeviceRed = relaDeviceRed;
    this.relaNotificationRed = relaNotificationRed;
    this.textCanClean = textCanClean;
    this.textMemorySize = textMemorySize;
    this.textSize = textSize;
    this.textStorageSize = textStorageSize;
    this.top = top;
    this.viewtopbg = viewtopbg;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; with a null parent, LayoutInflater does not apply the layout
   * parameters of the layout's root element.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is passed to LayoutInflater.inflate only so the root gets layout
   * parameters suited to it; attachToParent must be false when parent is null, since addView is
   * called on parent directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, because with attachment it would return
    // parent instead of the inflated root; attaching in the next step means bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view that is absent, so the lookup order decides which id the
   * error names. For example, if battery and boost are found but card_ad_view is not, id holds
   * R.id.card_ad_view when the block is left. rootView must be a RelativeLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.battery;
      // ViewBindings.findChildViewById searches the views below rootView; a null result means no
      // such id exists there or rootView is not a ViewGroup. A view with this id but of another
      // class throws ClassCastException on assignment instead of being reported as missing.
      RelativeLayout battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.boost;
      RelativeLayout boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.card_ad_view;
      CardView cardAdView = ViewBindings.findChildViewById(rootView, id);
      if (cardAdView == null) {
        break missingId;
      }

      id = R.id.clean;
      RelativeLayout clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.cpu;
      CardView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.device;
      CardView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.frame_ad_view;
      FrameLayout frameAdView = ViewBindings.findChildViewById(rootView, id);
      if (frameAdView == null) {
        break missingId;
      }

      id = R.id.image_CPU;
      ImageView imageCPU = ViewBindings.findChildViewById(rootView, id);
      if (imageCPU == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.line_battery;
      LinearLayout lineBattery = ViewBindings.findChildViewById(rootView, id);
      if (lineBattery == null) {
        break missingId;
      }

      id = R.id.line_boost;
      LinearLayout lineBoost = ViewBindings.findChildViewById(rootView, id);
      if (lineBoost == null) {
        break missingId;
      }

      id = R.id.line_clean;
      LinearLayout lineClean = ViewBindings.findChildViewById(rootView, id);
      if (lineClean == null) {
        break missingId;
      }

      id = R.id.notification;
      CardView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.r_clean;
      RelativeLayout rClean = ViewBindings.findChildViewById(rootView, id);
      if (rClean == null) {
        break missingId;
      }

      id = R.id.rela_battery_red;
      RelativeLayout relaBatteryRed = ViewBindings.findChildViewById(rootView, id);
      if (relaBatteryRed == null) {
        break missingId;
      }

      id = R.id.rela_boost_red;
      RelativeLayout relaBoostRed = ViewBindings.findChildViewById(rootView, id);
      if (relaBoostRed == null) {
        break missingId;
      }

      id = R.id.rela_CPU_red;
      RelativeLayout relaCPURed = ViewBindings.findChildViewById(rootView, id);
      if (relaCPURed == null) {
        break missingId;
      }

      id = R.id.rela_clean_red;
      RelativeLayout relaCleanRed = ViewBindings.findChildViewById(rootView, id);
      if (relaCleanRed == null) {
        break missingId;
      }

      id = R.id.rela_device_red;
      RelativeLayout relaDeviceRed = ViewBindings.findChildViewById(rootView, id);
      if (relaDeviceRed == null) {
        break missingId;
      }

      id = R.id.rela_notification_red;
      RelativeLayout relaNotificationRed = ViewBindings.findChildViewById(rootView, id);
      if (relaNotificationRed == null) {
        break missingId;
      }

      id = R.id.text_can_clean;
      TextView textCanClean = ViewBindings.findChildViewById(rootView, id);
      if (textCanClean == null) {
        break missingId;
      }

      id = R.id.text_memory_size;
      TextView textMemorySize = ViewBindings.findChildViewById(rootView, id);
      if (textMemorySize == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_storage_size;
      TextView textStorageSize = ViewBindings.findChildViewById(rootView, id);
      if (textStorageSize == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewtopbg;
      View viewtopbg = ViewBindings.findChildViewById(rootView, id);
      if (viewtopbg == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new ActivityMainBinding((RelativeLayout) rootView, battery, boost, cardAdView, clean,
          cpu, device, frameAdView, imageCPU, imageDevice, imageNotification, imageSetting, l1,
          lineBattery, lineBoost, lineClean, notification, rClean, relaBatteryRed, relaBoostRed,
          relaCPURed, relaCleanRed, relaDeviceRed, relaNotificationRed, textCanClean,
          textMemorySize, textSize, textStorageSize, top, viewtopbg);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message names the view, for example ending in id/boost when boost was the first one missing;
    // an id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
