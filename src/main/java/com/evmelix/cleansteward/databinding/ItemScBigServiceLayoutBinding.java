/*
 * Binds item_sc_big_service_layout: a RelativeLayout root holding three ImageViews, a nested
 * RelativeLayout and two TextViews. Callers either call inflate, which builds the tree and
 * optionally attaches it to a parent before binding, or call bind on a tree they already have.
 * bind checks all six children in declaration order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id. The fields are
 * final and public, so callers read views straight off the binding.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

public final class ItemScBigServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageTypeBg;

  @NonNull
  public final RelativeLayout relaLove;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  private ItemScBigServiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imageType, @NonNull ImageView imageTypeBg,
      @NonNull RelativeLayout relaLove, @NonNull TextView textSize, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageType = imageType;
    this.imageTypeBg = imageTypeBg;
    this.relaLove = relaLove;
    this.textSize = textSize;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScBigServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps the default layout params inflation gives it and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScBigServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_sc_big_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScBigServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups breaks out on null. If image_bg, image_type and image_type_bg exist
    // but rela_love does not, id equals R.id.rela_love when the block exits, and that name appears
    // in the message.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.image_type_bg;
      ImageView imageTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeBg == null) {
        break missingId;
      }

      id = R.id.rela_love;
      RelativeLayout relaLove = ViewBindings.findChildViewById(rootView, id);
      if (relaLove == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemScBigServiceLayoutBinding((RelativeLayout) rootView, imageBg, imageType,
          imageTypeBg, relaLove, textSize, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
