/*
 * Binds an addresses layout. bind looks up a RecyclerView, a toolbar, an add button and a
 * StateViewFlipper under the given root in that order, then passes them and the root, cast to
 * ConstraintLayout, to the constructor. A missing id stops the lookups and throws
 * NullPointerException naming that id, so a returned instance has every field non-null.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public FragmentAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton buttonAdd,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.buttonAdd = buttonAdd;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed id after a break.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the three earlier views are all present.
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of the wrong type shows up as
      // ClassCastException only once every child has been found.
      return new FragmentAddressesBinding((ConstraintLayout) rootView, recyclerView, toolbar, buttonAdd, stateViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
