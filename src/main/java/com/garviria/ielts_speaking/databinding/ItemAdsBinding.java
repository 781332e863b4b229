/*
 * Declares the data-binding type for R.layout.item_ads, exposing its ad template view as a field.
 * Unlike the other bindings, it extends ViewDataBinding and is abstract, so every instance comes
 * from the data-binding runtime through inflateInternal or the inherited bind. Each overload that
 * omits a component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload that takes one.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.ielts_speaking.R;

public abstract class ItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Receives the component, root and local field count and forwards them to ViewDataBinding before
   * storing the template view.
   */
  protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the runtime, rather than being handled with
    // addView as in the view-binding classes.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the component given.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, component);
  }

  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this type.
    return (ItemAdsBinding)bind(component, view, R.layout.item_ads);
  }
}
