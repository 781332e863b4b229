/*
 * Binds R.layout.fragment_recommend, exposing five linear layouts, a recycler view and a scroll
 * view as typed fields. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the seven IDs in a fixed order and throws on the first absent one, so the constructor only
 * ever receives non-null views. The root itself is reached through getRoot.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.ielts_speaking.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout b1Listening;

  @NonNull
  public final LinearLayout eDictation;

  @NonNull
  public final LinearLayout englishConversation;

  @NonNull
  public final LinearLayout ieltsListening;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found by ID like the other fields. It is a descendant of the root, not the root, which bind
   * casts to ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speak;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout b1Listening, @NonNull LinearLayout eDictation,
      @NonNull LinearLayout englishConversation, @NonNull LinearLayout ieltsListening,
      @NonNull RecyclerView rv, @NonNull ScrollView scrollView, @NonNull LinearLayout speak) {
    this.rootView = rootView;
    this.b1Listening = b1Listening;
    this.eDictation = eDictation;
    this.englishConversation = englishConversation;
    this.ieltsListening = ieltsListening;
    this.rv = rv;
    this.scrollView = scrollView;
    this.speak = speak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done with addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. The first null breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.b1Listening;
      LinearLayout b1Listening = ViewBindings.findChildViewById(rootView, id);
      if (b1Listening == null) {
        break missingId;
      }

      id = R.id.eDictation;
      LinearLayout eDictation = ViewBindings.findChildViewById(rootView, id);
      if (eDictation == null) {
        break missingId;
      }

      id = R.id.english_conversation;
      LinearLayout englishConversation = ViewBindings.findChildViewById(rootView, id);
      if (englishConversation == null) {
        break missingId;
      }

      id = R.id.ielts_listening;
      LinearLayout ieltsListening = ViewBindings.findChildViewById(rootView, id);
      if (ieltsListening == null) {
        break missingId;
      }

      // The rv ID is also used in other layouts. The search is limited to this root's descendants,
      // so only this tree's rv can be bound.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speak;
      LinearLayout speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed. A wrong root type surfaces here as
      // ClassCastException.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, b1Listening, eDictation,
          englishConversation, ieltsListening, rv, scrollView, speak);
    }
    // Example: if ielts_listening is absent, the lookups for b1Listening, eDictation and
    // english_conversation succeed, and the message names "<package>:id/ielts_listening".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
