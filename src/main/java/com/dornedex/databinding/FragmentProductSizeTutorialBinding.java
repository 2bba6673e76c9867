/*
 * Binds a size tutorial screen made of a close ImageView, a RecyclerView of tutorial content and a
 * TabLayout of measurement tabs inside a ConstraintLayout root. bind checks the three children by
 * ID in that order and throws on the first absent one. Otherwise it returns a binding that keeps
 * the root for getRoot.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductSizeTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewSizeTutorial;

  @NonNull
  public final TabLayout tabLayoutMeasurements;

  public FragmentProductSizeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerViewSizeTutorial,
      @NonNull TabLayout tabLayoutMeasurements) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recyclerViewSizeTutorial = recyclerViewSizeTutorial;
    this.tabLayoutMeasurements = tabLayoutMeasurements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSizeTutorialBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which of the three IDs failed.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      // Checked first; a layout missing both this and a later view reports imageViewClose in the
      // exception.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewSizeTutorial;
      RecyclerView recyclerViewSizeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSizeTutorial == null) {
        break missingId;
      }

      id = R.id.tabLayoutMeasurements;
      // The result is cast to TabLayout on assignment, so a view with this ID of another class
      // fails with ClassCastException instead of the missing-view message.
      TabLayout tabLayoutMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMeasurements == null) {
        break missingId;
      }

      // Reached only when all three children are non-null; the root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentProductSizeTutorialBinding((ConstraintLayout) rootView, imageViewClose, recyclerViewSizeTutorial, tabLayoutMeasurements);
    }
    // The resource name lookup turns the failing integer ID into a readable name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
