/*
 * Binds R.layout.fragment_sample_detail, exposing its answer and cue-card web views and their
 * containers, an image, and a native ad template and container. The inflate overloads inflate the
 * layout and hand it to bind. bind checks seven child IDs in order, casting the root partway
 * through, and throws on the first absent view. A returned binding therefore holds every view
 * non-null.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.ielts_speaking.R;

public final class FragmentSampleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answer;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * Aliases the root: bind fills it with the cast root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final WebView cueCard;

  @NonNull
  public final ConstraintLayout cueCardLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private FragmentSampleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView answer, @NonNull ConstraintLayout answerLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull WebView cueCard,
      @NonNull ConstraintLayout cueCardLayout, @NonNull ImageView imageView,
      @NonNull TemplateView myTemplate, @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.constraintLayout = constraintLayout;
    this.cueCard = cueCard;
    this.cueCardLayout = cueCardLayout;
    this.imageView = imageView;
    this.myTemplate = myTemplate;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honoured with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sample_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order. Each one breaks out on null, leaving id set for the message
    // below.
    missingId: {
      id = R.id.answer;
      WebView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-ConstraintLayout root throws ClassCastException after
      // answer and answer_layout are found, but before cue_card is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cue_card;
      WebView cueCard = ViewBindings.findChildViewById(rootView, id);
      if (cueCard == null) {
        break missingId;
      }

      id = R.id.cue_card_layout;
      ConstraintLayout cueCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cueCardLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new FragmentSampleDetailBinding((ConstraintLayout) rootView, answer, answerLayout,
          constraintLayout, cueCard, cueCardLayout, imageView, myTemplate, nativeAdContainer);
    }
    // Example: if cue_card exists but cue_card_layout does not, the message reports
    // "<package>:id/cue_card_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
