/*
 * Binds the bottom product list shown over stories: a RecyclerView, a title text, a close image
 * and a StateViewFlipper under a ConstraintLayout root. bind finds them in that order and returns
 * a binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class FragmentStoriesBottomProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public FragmentStoriesBottomProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewTitle,
      @NonNull ImageView imageViewClose,
      @NonNull StateViewFlipper secondaryFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.imageViewClose = imageViewClose;
    this.secondaryFlipper = secondaryFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The checks are ordered recyclerView, textViewTitle, imageViewClose, secondaryFlipper. The
   * order decides which ID the error names when more than one is missing.
   */
  @NonNull
  public static FragmentStoriesBottomProductsBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the title and the flipper both absent, the search stops at the title, and
    // only R.id.textViewTitle is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.secondaryFlipper;
      StateViewFlipper secondaryFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFlipper == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentStoriesBottomProductsBinding((ConstraintLayout) rootView, recyclerView, textViewTitle, imageViewClose, secondaryFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
