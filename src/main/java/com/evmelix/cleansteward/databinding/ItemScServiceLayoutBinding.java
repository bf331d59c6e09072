/*
 * Binds item_sc_service_layout, a RelativeLayout root with two ImageViews, a nested RelativeLayout
 * and one TextView. It shares the image_bg, image_type and rela_love ids with the big service item
 * binding but has text_type instead of size and title text. inflate produces the tree and
 * optionally attaches it, then bind verifies the four children and either returns a binding
 * holding them or throws naming the first missing id.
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

public final class ItemScServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final RelativeLayout relaLove;

  @NonNull
  public final TextView textType;

  private ItemScServiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageType, @NonNull RelativeLayout relaLove, @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageType = imageType;
    this.relaLove = relaLove;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_sc_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order image_bg, image_type, rela_love, text_type; a null result
    // breaks out with id left on that lookup.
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

      id = R.id.rela_love;
      RelativeLayout relaLove = ViewBindings.findChildViewById(rootView, id);
      if (relaLove == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a RelativeLayout.
      return new ItemScServiceLayoutBinding((RelativeLayout) rootView, imageBg, imageType, relaLove,
          textType);
    }
    // Only reachable through a break, so the exception always names exactly one missing view, the
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
