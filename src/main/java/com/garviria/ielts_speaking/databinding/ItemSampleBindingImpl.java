package com.garviria.ielts_speaking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.ielts_speaking.R;

/**
 * The concrete ItemSampleBinding that DataBindingUtil builds for its layout; the root itself may carry an id.
 */
public class ItemSampleBindingImpl extends ItemSampleBinding {
  /**
   * txt_desc and txt_title are both TextViews, so passing them in swapped order would still
   * compile. A missing id gives null.
   */
  public ItemSampleBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.cardView),
        (ImageView) root.findViewById(R.id.imageView),
        (TextView) root.findViewById(R.id.txt_desc),
        (TextView) root.findViewById(R.id.txt_title));
  }
}
