/*
 * Wraps the item_facebook_native_ad_out layout, whose root LinearLayout is also exposed as
 * adContainer for a caller to fill. inflate builds the view, optionally adds it to parent, then
 * hands it to bind. bind only casts the root and does no child lookup.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garviria.ielts_speaking.R;

public final class ItemFacebookNativeAdOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ItemFacebookNativeAdOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. If attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.item_facebook_native_ad_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and be stored, so it is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adContainer and the root are the same object. A root view that is not a LinearLayout fails
    // at this cast.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new ItemFacebookNativeAdOutBinding((LinearLayout) rootView, adContainer);
  }
}
