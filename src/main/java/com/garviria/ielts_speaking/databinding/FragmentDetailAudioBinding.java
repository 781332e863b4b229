/*
 * Wraps a view tree inflated from R.layout.fragment_detail_audio so callers reach its views
 * through typed final fields instead of repeated ID lookups. These views are two web views (answer
 * and vocab), title and tail text, an image, three section containers, and two pairs of native ad
 * views. Both inflate overloads build the tree and hand it to bind. Calling bind directly does the
 * same for a tree inflated elsewhere. bind resolves every required child before constructing the
 * object, so a returned binding never holds a null view.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.ielts_speaking.R;

public final class FragmentDetailAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as constraintLayout, because bind passes the root
   * view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answer;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * Not looked up by ID. bind fills it with the root view cast to ConstraintLayout, so it aliases
   * rootView rather than naming a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cueCardLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplate2;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer2;

  @NonNull
  public final TextView tail;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView vocab;

  @NonNull
  public final ConstraintLayout vocabLayout;

  /**
   * Private, so instances come only from bind, after each of the twelve child lookups has returned
   * a non-null view.
   */
  private FragmentDetailAudioBinding(@NonNull ConstraintLayout rootView, @NonNull WebView answer,
      @NonNull ConstraintLayout answerLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout cueCardLayout, @NonNull ImageView imageView,
      @NonNull TemplateView myTemplate, @NonNull TemplateView myTemplate2,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull NativeAdLayout nativeAdContainer2,
      @NonNull TextView tail, @NonNull TextView title, @NonNull WebView vocab,
      @NonNull ConstraintLayout vocabLayout) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.constraintLayout = constraintLayout;
    this.cueCardLayout = cueCardLayout;
    this.imageView = imageView;
    this.myTemplate = myTemplate;
    this.myTemplate2 = myTemplate2;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.tail = tail;
    this.title = title;
    this.vocab = vocab;
    this.vocabLayout = vocabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView, so the
    // same bind path runs in both cases. A non-null parent still supplies layout params. If
    // attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAudioBinding bind(@NonNull View rootView) {
    // Holds the ID under test at each step, so the code after the labelled block can report which
    // view was missing.
    int id;
    // Each lookup breaks out of this block on the first null. Control reaches the return only when
    // all twelve lookups succeed; otherwise it falls through to the throw.
    missingId: {
      id = R.id.answer;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view of another class under this ID throws ClassCastException
      // here instead of taking the missing-ID path.
      WebView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException after answer and answer_layout are found, but before
      // cue_card_layout is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.my_template2;
      TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate2 == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container2;
      NativeAdLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = R.id.tail;
      TextView tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vocab;
      WebView vocab = ViewBindings.findChildViewById(rootView, id);
      if (vocab == null) {
        break missingId;
      }

      id = R.id.vocab_layout;
      ConstraintLayout vocabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabLayout == null) {
        break missingId;
      }

      return new FragmentDetailAudioBinding((ConstraintLayout) rootView, answer, answerLayout,
          constraintLayout, cueCardLayout, imageView, myTemplate, myTemplate2, nativeAdContainer,
          nativeAdContainer2, tail, title, vocab, vocabLayout);
    }
    // id still holds the ID that failed. For example, if image_view is absent, getResourceName
    // yields the "package:type/entry" form, giving a message that ends in
    // "<package>:id/image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
