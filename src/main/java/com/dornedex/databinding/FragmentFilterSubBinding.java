/*
 * Gives typed access to the single MaterialButton of a ConstraintLayout root; bind looks it up by
 * id and either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSeeAll;

  public FragmentFilterSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSeeAll) {
    this.rootView = rootView;
    this.buttonSeeAll = buttonSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSeeAll;
      MaterialButton buttonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported before a
      // wrong root type would be.
      return new FragmentFilterSubBinding((ConstraintLayout) rootView, buttonSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
