/*
 * Binds a ConstraintLayout root with one TextView. bind finds the TextView by id and wraps it with
 * the cast root, or throws a NullPointerException naming the id when the lookup returns null.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCountry;

  public ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCountry) {
    this.rootView = rootView;
    this.textViewCountry = textViewCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, textViewCountry);
    }
    // id still holds textViewCountry's id, the only value assigned in the block, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
