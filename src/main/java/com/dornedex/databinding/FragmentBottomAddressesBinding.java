/*
 * Binds a layout with a toolbar, a RecyclerView, a search text field and a StateViewFlipper. bind
 * resolves these ids under the root in that order. When all are present it constructs the binding
 * with the root cast to ConstraintLayout; otherwise it throws NullPointerException naming the
 * first missing id.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBottomAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public FragmentBottomAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText editTextSearch,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.editTextSearch = editTextSearch;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomAddressesBinding bind(@NonNull View rootView) {
    // Stays assigned to the last id tried, which the throw after the block reports.
    int id;
    missingId: {
      // Checked in the order toolbar, list, search field, flipper. The cities binding uses the
      // same four ids in a different order, so the two can name different ids for the same
      // incomplete layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentBottomAddressesBinding((ConstraintLayout) rootView, toolbar, recyclerView, editTextSearch, stateViewFlipper);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
