/*
 * Binds a ConstraintLayout root with two TextViews, textViewCity and textViewStreet. bind resolves
 * city then street by id and, on the first null, throws a NullPointerException carrying that id's
 * resource name; otherwise it returns the binding, whose getRoot is the root passed in.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewStreet;

  public ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCity,
      @NonNull TextView textViewStreet) {
    this.rootView = rootView;
    this.textViewCity = textViewCity;
    this.textViewStreet = textViewStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewStreet;
      TextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreet == null) {
        break missingId;
      }

      // The argument order must follow the constructor, city then street, since both share the
      // TextView type and a swap would go unnoticed.
      return new ItemAddressBinding((ConstraintLayout) rootView, textViewCity, textViewStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
