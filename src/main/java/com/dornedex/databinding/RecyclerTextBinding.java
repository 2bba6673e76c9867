/*
 * Binds a LinearLayoutCompat root holding a RecyclerView and a TextView. bind finds both by id and
 * either returns the binding or throws naming the first absent id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView textView;

  /**
   * The parameter recyclerView is stored in the field recyclerViewProducts.
   */
  public RecyclerTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerViewProducts = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if both children are missing the message names
      // recyclerViewProducts.
      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // The field textView is filled from the layout id textViewTitle, so searches for textView in
      // the layout will not find it.
      id = R.id.textViewTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed.
      return new RecyclerTextBinding((LinearLayoutCompat) rootView, recyclerViewProducts, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
