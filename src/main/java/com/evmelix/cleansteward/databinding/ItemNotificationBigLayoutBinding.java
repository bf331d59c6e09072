/*
 * Wraps one inflated item_notification_big_layout view tree and exposes its root plus four
 * required child views as fields. Both inflate overloads end in bind, which looks each child up by
 * id and either builds the binding or throws naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance, and every field is set once
 * and never changes.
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

public final class ItemNotificationBigLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTopIcon;

  @NonNull
  public final RelativeLayout relaClick;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final TextView textContent;

  private ItemNotificationBigLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTopIcon, @NonNull RelativeLayout relaClick,
      @NonNull TextView textClick, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageTopIcon = imageTopIcon;
    this.relaClick = relaClick;
    this.textClick = textClick;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_notification_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's id. For example, if image_topIcon is found but rela_click is not, the exception
    // names rela_click.
    missingId: {
      id = R.id.image_topIcon;
      ImageView imageTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTopIcon == null) {
        break missingId;
      }

      id = R.id.rela_click;
      RelativeLayout relaClick = ViewBindings.findChildViewById(rootView, id);
      if (relaClick == null) {
        break missingId;
      }

      id = R.id.text_click;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemNotificationBigLayoutBinding((RelativeLayout) rootView, imageTopIcon,
          relaClick, textClick, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
