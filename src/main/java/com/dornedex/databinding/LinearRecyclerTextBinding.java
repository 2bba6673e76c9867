/*
 * Binds a LinearLayout root to a RecyclerView found by recyclerViewProducts and a TextView found
 * by textViewTitle. bind checks them in that order and throws a NullPointerException with the
 * first missing ID's name, or casts the root and returns the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LinearRecyclerTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set from the constructor parameter named recyclerView; the names differ, but both hold the
   * list found under R.id.recyclerViewProducts.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;
  @NonNull
  public final TextView textView;

  public LinearRecyclerTextBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.recyclerViewProducts = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearRecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with both children found.
      return new LinearRecyclerTextBinding((LinearLayout) rootView, recyclerViewProducts, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
