package com.garviria.ielts_speaking.databinding;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.ielts_speaking.R;

/**
 * The concrete ItemAdsBinding that DataBindingUtil builds for its layout; the root itself may carry an id.
 */
public class ItemAdsBindingImpl extends ItemAdsBinding {
  /**
   * findViewById checks the root too. A missing id gives null here, not an exception.
   */
  public ItemAdsBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TemplateView) root.findViewById(R.id.my_template));
  }
}
