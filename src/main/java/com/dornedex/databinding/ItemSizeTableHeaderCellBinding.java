/*
 * Gives typed access to a header cell: a ConstraintLayout root and its textViewTitle child,
 * resolved once by bind and held in final fields.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemSizeTableHeaderCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  public ItemSizeTableHeaderCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeTableHeaderCellBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before getResources or the lookup would be used on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Only this rootView's children are searched, so a view with the same id elsewhere on screen
    // is not picked up.
    TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
    if (textViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewTitle)));
    }
    // The ConstraintLayout cast throws ClassCastException for any other root type.
    return new ItemSizeTableHeaderCellBinding((ConstraintLayout) rootView, textViewTitle);
  }
}
