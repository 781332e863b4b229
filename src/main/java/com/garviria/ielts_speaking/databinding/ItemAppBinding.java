/*
 * Gives typed access to the views of the item_app layout: cardView, imageView, name and sub.
 * Callers get an instance from inflate or bind, then read the public fields to fill one entry.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. So every path ends in the runtime's inflateInternal or the inherited bind, each
 * keyed on R.layout.item_app.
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

public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sub;

  /**
   * The runtime calls this with views it has already located. _localFieldCount goes straight to
   * ViewDataBinding, and each view field is set once here and never reassigned.
   */
  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView imageView, TextView name, TextView sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.name = name;
    this.sub = sub;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is built. root, when given, supplies layout parameters, and
    // attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no root and attachToRoot is false, so the view comes back detached and without
    // parent layout parameters. The caller must place it in a container.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given the item_app id, and its result is cast to this type
    // before being returned.
    return (ItemAppBinding)bind(component, view, R.layout.item_app);
  }
}
