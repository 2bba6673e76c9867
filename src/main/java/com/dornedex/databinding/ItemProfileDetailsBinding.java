/*
 * Binds a profile details item holding one ListButtonView. bind checks the root for null, finds
 * the single child directly without a labeled block, and throws NullPointerException naming the
 * resource of R.id.listButton if it is absent.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.ListButtonView;

public final class ItemProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListButtonView listButton;

  public ItemProfileDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ListButtonView listButton) {
    this.rootView = rootView;
    this.listButton = listButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view with this id must be a ListButtonView or a subclass. Any other type makes this
    // assignment throw ClassCastException.
    ListButtonView listButton = ViewBindings.findChildViewById(rootView, R.id.listButton);
    if (listButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listButton)));
    }
    // Reached only with a non-null listButton. The root must be a ConstraintLayout or the cast
    // throws.
    return new ItemProfileDetailsBinding((ConstraintLayout) rootView, listButton);
  }
}
