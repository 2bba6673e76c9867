/*
 * Holds the views of a messengers list item: a RecyclerView and two text views under a
 * ConstraintLayout root. bind first rejects a null root explicitly. It then finds the RecyclerView
 * and both text views in that order, throwing with the resource name of the first one not found.
 * The holder is built only when all three are present.
 */
package com.dornedex.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemMessengersListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only keeps the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerViewMessengers;

  @NonNull
  public final TextView textViewWriteUsTitle;

  @NonNull
  public final TextView textViewWriteUsFull;

  public ItemMessengersListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewMessengers, @NonNull TextView textViewWriteUsTitle, @NonNull TextView textViewWriteUsFull) {
    this.rootView = rootView;
    this.recyclerViewMessengers = recyclerViewMessengers;
    this.textViewWriteUsTitle = textViewWriteUsTitle;
    this.textViewWriteUsFull = textViewWriteUsFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessengersListBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here with the message
    // "rootView" before any lookup. Without this check, the first lookup would return null and the
    // error path would then fail calling getResources on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // id is overwritten before each of the three lookups, so after a break it names the view that
    // came back null.
    missingId: {
      id = R.id.recyclerViewMessengers;
      RecyclerView recyclerViewMessengers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessengers == null) {
        break missingId;
      }

      id = R.id.textViewWriteUsTitle;
      TextView textViewWriteUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWriteUsTitle == null) {
        break missingId;
      }

      id = R.id.textViewWriteUsFull;
      TextView textViewWriteUsFull = ViewBindings.findChildViewById(rootView, id);
      if (textViewWriteUsFull == null) {
        break missingId;
      }

      return new ItemMessengersListBinding((ConstraintLayout) rootView, recyclerViewMessengers, textViewWriteUsTitle, textViewWriteUsFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
