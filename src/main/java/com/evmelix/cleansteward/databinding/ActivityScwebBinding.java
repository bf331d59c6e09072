/*
 * Binds the activity_scweb layout, a LinearLayout root with a back image, a progress bar, a title
 * and a WebView. Both inflate methods hand the inflated root to bind, which finds the four
 * children in order, throws with the first missing view's resource name, and otherwise builds the
 * binding.
 */
package com.evmelix.cleansteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmelix.cleansteward.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and it returns only with
 * all four views found.
 */
public final class ActivityScwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  private ActivityScwebBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ProgressBar pro, @NonNull TextView textTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.pro = pro;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; when attachToParent is true the root is added to the parent
   * here, so a null parent with a true flag throws.
   */
  @NonNull
  public static ActivityScwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScwebBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // A failed lookup breaks out with id left on the missing view, so only the first absent view
    // is reported; for example, a missing web_view is found only after image_back, pro and
    // text_title have been checked.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new ActivityScwebBinding((LinearLayout) rootView, imageBack, pro, textTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
