/*
 * Gives typed access to a MaterialToolbar, a RecyclerView and a StateViewFlipper inside a
 * ConstraintLayout root. The static bind searches the root's descendants for each required id in
 * turn. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. getRoot returns that same root.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFaqCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerViewDocuments;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public FragmentFaqCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView recyclerViewDocuments,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerViewDocuments = recyclerViewDocuments;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. id is set
    // before every search, so after a break it holds the id that was missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocuments;
      RecyclerView recyclerViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocuments == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; a root that isn't a ConstraintLayout fails here
      // with ClassCastException instead.
      return new FragmentFaqCategoriesBinding((ConstraintLayout) rootView, toolbar, recyclerViewDocuments, stateViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
