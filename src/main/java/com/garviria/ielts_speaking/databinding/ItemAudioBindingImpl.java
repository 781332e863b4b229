package com.garviria.ielts_speaking.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.ielts_speaking.R;

/**
 * The concrete ItemAudioBinding that DataBindingUtil builds for its layout; the root itself may carry an id.
 */
public class ItemAudioBindingImpl extends ItemAudioBinding {
  /**
   * The four views go in the order the ItemAudioBinding constructor takes them. A missing id gives
   * null, not an exception.
   */
  public ItemAudioBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageButton) root.findViewById(R.id.bookmark),
        (LinearLayout) root.findViewById(R.id.cardView),
        (ImageView) root.findViewById(R.id.imageView),
        (TextView) root.findViewById(R.id.txt_title));
  }
}
