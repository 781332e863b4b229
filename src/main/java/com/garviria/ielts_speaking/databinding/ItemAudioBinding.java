/*
 * Gives typed access to the item_audio layout: a bookmark ImageButton, a cardView container, an
 * imageView and a txtTitle label. The static factories inflate R.layout.item_audio or bind an
 * existing view through the data binding runtime. Each overload without a component hands
 * DataBindingUtil's default one to the deprecated overload that takes it explicitly.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garviria.ielts_speaking.R;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookmark;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four views arrive already resolved from the layout. They are stored in final fields, so a
   * binding always points at the same widgets for its whole life.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookmark, LinearLayout cardView, ImageView imageView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only consulted when non-null. Passing it with attachToRoot false still gives the
    // view the parent's layout parameters, while true also adds it.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload builds a view with no parent and never attaches it. This suits a caller that
    // will add the view to a container on its own.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_audio id passed here identifies which layout the view is expected to come from. The
    // base class result is cast back to ItemAudioBinding.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
