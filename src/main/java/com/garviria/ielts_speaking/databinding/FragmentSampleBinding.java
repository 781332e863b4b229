/*
 * Binds R.layout.fragment_sample, giving typed access to its add_fav_txt text view and its rv
 * recycler view. inflate builds the tree and calls bind. bind requires both views before wrapping
 * the root, and throws naming the first one it cannot find.
 */
package com.garviria.ielts_speaking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.ielts_speaking.R;

public final class FragmentSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFavTxt;

  @NonNull
  public final RecyclerView rv;

  private FragmentSampleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFavTxt,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addFavTxt = addFavTxt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, text view first. A missing text view is reported even if rv is also absent.
    missingId: {
      id = R.id.add_fav_txt;
      TextView addFavTxt = ViewBindings.findChildViewById(rootView, id);
      if (addFavTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new FragmentSampleBinding((ConstraintLayout) rootView, addFavTxt, rv);
    }
    // Example: with rv absent, the message ends in "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
