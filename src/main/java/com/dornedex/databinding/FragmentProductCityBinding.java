/*
 * Binds a ConstraintLayout root to a toolbar and a RecyclerView. bind looks up the toolbar and
 * then the list by ID, and constructs the binding only when both are present.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProductCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarProductCity;

  @NonNull
  public final RecyclerView recyclerViewProductCity;

  public FragmentProductCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarProductCity,
      @NonNull RecyclerView recyclerViewProductCity) {
    this.rootView = rootView;
    this.toolbarProductCity = toolbarProductCity;
    this.recyclerViewProductCity = recyclerViewProductCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCityBinding bind(@NonNull View rootView) {
    // After a break this is the failed lookup's ID; with both views missing, the toolbar is
    // reported because it is checked first.
    int id;
    missingId: {
      id = R.id.toolbarProductCity;
      MaterialToolbar toolbarProductCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductCity == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductCity;
      RecyclerView recyclerViewProductCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCity == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout itself, or this cast throws ClassCastException
      // after both lookups succeed.
      return new FragmentProductCityBinding((ConstraintLayout) rootView, toolbarProductCity, recyclerViewProductCity);
    }
    // Turns the integer ID into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
