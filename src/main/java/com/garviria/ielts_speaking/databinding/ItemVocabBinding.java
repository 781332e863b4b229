/*
 * Gives typed access to the item_vocab layout's five views: cardView, imageView and three labels,
 * txtTitle, txtMeaning and txtExample, which a caller fills for one vocabulary entry. The inflate
 * overloads build R.layout.item_vocab and bind wraps an existing view. Each overload lacking a
 * component forwards DataBindingUtil's default component to the deprecated form that takes one.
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

public abstract class ItemVocabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtMeaning;

  @NonNull
  public final TextView txtTitle;

  /**
   * The runtime passes in the five views already located in item_vocab. Each view is kept in a
   * final field, so it cannot be swapped after construction.
   */
  protected ItemVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView imageView, TextView txtExample, TextView txtMeaning,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtExample = txtExample;
    this.txtMeaning = txtMeaning;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. With attachToRoot true the view is also added to
    // root, otherwise it is returned for the caller to place.
    return ViewDataBinding.<ItemVocabBinding>inflateInternal(inflater, R.layout.item_vocab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent and no parent layout parameters, because root is null and
    // attachment is off.
    return ViewDataBinding.<ItemVocabBinding>inflateInternal(inflater, R.layout.item_vocab, null, false, component);
  }

  public static ItemVocabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVocabBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given the item_vocab id, and what it returns is cast to
    // ItemVocabBinding.
    return (ItemVocabBinding)bind(component, view, R.layout.item_vocab);
  }
}
