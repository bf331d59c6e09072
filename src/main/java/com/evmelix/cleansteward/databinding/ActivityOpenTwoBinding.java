/*
 * Wraps the activity_open_two layout, a RelativeLayout root holding one required ImageView with id
 * image_xuan. inflate builds the view tree and passes it to bind. bind returns an instance only
 * when that image is present and otherwise throws NullPointerException naming its id.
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

import com.evmelix.cleansteward.R;

public final class ActivityOpenTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageXuan;

  /**
   * Only bind calls this, after its single lookup succeeded, so neither field is ever null.
   */
  private ActivityOpenTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageXuan) {
    this.rootView = rootView;
    this.imageXuan = imageXuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_xuan;
      // Assigning to ImageView means a view with this id of another class throws
      // ClassCastException rather than counting as missing.
      ImageView imageXuan = ViewBindings.findChildViewById(rootView, id);
      if (imageXuan == null) {
        break missingId;
      }

      return new ActivityOpenTwoBinding((RelativeLayout) rootView, imageXuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
