/*
 * Binds R.layout.fragment_home, giving typed access to its audio, sample and topic buttons.
 * inflate builds the tree and passes it to bind. bind finds the three buttons in that order,
 * throwing on the first one absent, and only then wraps the root.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.ielts_speaking.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the detail layouts, this binding has no public field for
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final Button sampleButton;

  @NonNull
  public final Button topicButton;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button audioButton,
      @NonNull Button sampleButton, @NonNull Button topicButton) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.sampleButton = sampleButton;
    this.topicButton = topicButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually after inflation, so attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing button breaks out of this block, leaving id set to that button's ID.
    missingId: {
      id = R.id.audio_button;
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.sample_button;
      Button sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.topic_button;
      Button topicButton = ViewBindings.findChildViewById(rootView, id);
      if (topicButton == null) {
        break missingId;
      }

      // The root is cast only here, after all three buttons are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-ID exception.
      return new FragmentHomeBinding((ConstraintLayout) rootView, audioButton, sampleButton,
          topicButton);
    }
    // Example: with topic_button absent, the message ends in "<package>:id/topic_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
