/*
 * Gives typed access to the item_sample layout's cardView, imageView, txtDesc and txtTitle, so a
 * caller can fill one sample entry. The inflate factories build the layout, and bind wraps a view
 * that is already inflated. Each overload that omits the component supplies DataBindingUtil's
 * default, and all routes reach the runtime with R.layout.item_sample.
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

public abstract class ItemSampleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The runtime calls this with views already located in item_sample. The fields are final, so
   * each binding stays tied to the widgets it was built with.
   */
  protected ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView imageView, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it provides layout parameters. attachToRoot controls whether the new view
    // becomes root's child now, or is returned unattached.
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached form: no parent is given and nothing is attached, so the caller decides
    // where the returned view goes.
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, null, false, component);
  }

  public static ItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is asked for a binding of the item_sample layout, and the result
    // is cast to this class.
    return (ItemSampleBinding)bind(component, view, R.layout.item_sample);
  }
}
