/*
 * Gives typed access to the item_part layout's cardView, imageView, txtDesc and txtTitle. Callers
 * obtain an instance through inflate or bind and then set text and images on those fields.
 * Overloads without a component pass DataBindingUtil's default one on to the deprecated overloads.
 * Those in turn call inflateInternal or the inherited bind with R.layout.item_part.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garviria.ielts_speaking.R;

public abstract class ItemPartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * This receives the four views the runtime resolved from item_part. _localFieldCount is passed
   * through unchanged to the ViewDataBinding constructor.
   */
  protected ItemPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView imageView, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated view. attachToRoot then decides
    // whether the view is also added to root, or left for the caller to attach.
    return ViewDataBinding.<ItemPartBinding>inflateInternal(inflater, R.layout.item_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the result has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemPartBinding>inflateInternal(inflater, R.layout.item_part, null, false, component);
  }

  public static ItemPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_part id tells the inherited bind which layout the view belongs to. Its result is
    // narrowed to ItemPartBinding with a cast.
    return (ItemPartBinding)bind(component, view, R.layout.item_part);
  }
}
