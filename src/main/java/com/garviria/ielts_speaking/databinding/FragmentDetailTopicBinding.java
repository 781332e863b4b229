/*
 * Binds R.layout.fragment_detail_topic, exposing four recycler views and four section containers
 * (three part layouts and a vocab layout) as typed fields. The inflate overloads build the tree
 * and delegate to bind. bind checks the eight required IDs in a fixed order and throws on the
 * first one it cannot find. A returned binding therefore holds every view non-null, and a failed
 * bind names the first absent ID.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.ielts_speaking.R;

public final class FragmentDetailTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root: bind casts the root view and passes it both as this field and as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout part1Layout;

  @NonNull
  public final ConstraintLayout part2Layout;

  @NonNull
  public final ConstraintLayout part3Layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final ConstraintLayout vocabLayout;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups succeed.
   */
  private FragmentDetailTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout part1Layout,
      @NonNull ConstraintLayout part2Layout, @NonNull ConstraintLayout part3Layout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4, @NonNull ConstraintLayout vocabLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.part3Layout = part3Layout;
    this.rv = rv;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.vocabLayout = vocabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually with addView rather than by the inflater. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTopicBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run inside this block, in order. The first null breaks out to the error path
    // with id still naming that view.
    missingId: {
      // The cast comes before any lookup here. A root of the wrong type throws ClassCastException
      // at once, and the missing-ID message is never built.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.part_1_layout;
      ConstraintLayout part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part2_layout;
      ConstraintLayout part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.part3_layout;
      ConstraintLayout part3Layout = ViewBindings.findChildViewById(rootView, id);
      if (part3Layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.vocab_layout;
      ConstraintLayout vocabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabLayout == null) {
        break missingId;
      }

      return new FragmentDetailTopicBinding((ConstraintLayout) rootView, constraintLayout,
          part1Layout, part2Layout, part3Layout, rv, rv2, rv3, rv4, vocabLayout);
    }
    // Example: if rv3 is missing, the three part layouts, rv and rv2 are found first, then the
    // message reports "<package>:id/rv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
