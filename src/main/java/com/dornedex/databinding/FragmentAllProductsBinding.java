/*
 * Binds a products layout holding two RecyclerViews, one for stories and one for products, with a
 * toolbar and share and look-first buttons. bind resolves the five child ids in declaration order
 * and builds the binding with the root cast to ConstraintLayout. The first id not found ends the
 * lookups with a NullPointerException that names it.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAllProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both lists share one type and are told apart only by id, so swapping the two ids in the layout
   * would silently swap these fields with no error from bind.
   */
  @NonNull
  public final RecyclerView recyclerViewStories;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final MaterialToolbar toolbarStoryAllProducts;

  @NonNull
  public final MaterialButton buttonViewShare;

  @NonNull
  public final MaterialButton buttonViewLookFirst;

  public FragmentAllProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStories,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull MaterialToolbar toolbarStoryAllProducts,
      @NonNull MaterialButton buttonViewShare,
      @NonNull MaterialButton buttonViewLookFirst) {
    this.rootView = rootView;
    this.recyclerViewStories = recyclerViewStories;
    this.recyclerViewProducts = recyclerViewProducts;
    this.toolbarStoryAllProducts = toolbarStoryAllProducts;
    this.buttonViewShare = buttonViewShare;
    this.buttonViewLookFirst = buttonViewLookFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProductsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerViewStories;
      RecyclerView recyclerViewStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStories == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.toolbarStoryAllProducts;
      MaterialToolbar toolbarStoryAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStoryAllProducts == null) {
        break missingId;
      }

      id = R.id.buttonViewShare;
      MaterialButton buttonViewShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewShare == null) {
        break missingId;
      }

      id = R.id.buttonViewLookFirst;
      MaterialButton buttonViewLookFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewLookFirst == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast can still fail if the
      // layout root is not a ConstraintLayout.
      return new FragmentAllProductsBinding((ConstraintLayout) rootView, recyclerViewStories, recyclerViewProducts, toolbarStoryAllProducts, buttonViewShare, buttonViewLookFirst);
    }
    // Converts the id to a readable resource name, for example one ending in id/buttonViewShare,
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
