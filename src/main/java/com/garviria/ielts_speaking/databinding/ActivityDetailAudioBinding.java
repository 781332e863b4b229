/*
 * Gives typed access to the audio detail layout's views by looking each required child up by id
 * once, when bind runs. Both inflate overloads end in bind, which either returns a binding that
 * holds all four views or throws. The root view must be a LinearLayout, because bind casts it.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.garviria.ielts_speaking.R;

/**
 * Typed references for activity_detail_audio: the toolbar, the tabs, their pager and the audio player view.
 */
public final class ActivityDetailAudioBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so that getRoot can hand back the top view, which the caller
   * passes to setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView audioView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetailAudioBinding(@NonNull LinearLayout rootView, @NonNull PlayerView audioView, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand makes inflate return the
    // new root rather than the parent, and bind needs that root to search its children.
    View root = inflater.inflate(R.layout.activity_detail_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first missing view. The checks run in the order audio_view, tabs, toolbar, view_pager.
    missingId: {
      id = R.id.audio_view;
      PlayerView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new ActivityDetailAudioBinding((LinearLayout) rootView, audioView, tabs, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
