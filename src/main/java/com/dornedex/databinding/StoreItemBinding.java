/*
 * Binds a ConstraintLayout row holding three text views for a store's name, address and distance,
 * each found by id. bind returns the binding only when all three exist. Otherwise it throws at the
 * first absent id, and getRoot returns the row root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewStore;

  /**
   * Stores the references without checks; bind is the path that proves each view exists.
   */
  public StoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewAddress,
      @NonNull TextView textViewDistance, @NonNull TextView textViewStore) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewDistance = textViewDistance;
    this.textViewStore = textViewStore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.textViewAddress;
      // The explicit cast means a view with this id but not a TextView throws ClassCastException
      // here, instead of being reported as missing.
      TextView textViewAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      // Address is checked before distance and store, so if address and store are both absent only
      // address is named.
      id = R.id.textViewDistance;
      TextView textViewDistance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewStore;
      TextView textViewStore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewStore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three text views are found, so a missing
      // child is reported before a wrong root class.
      return new StoreItemBinding((ConstraintLayout) rootView, textViewAddress, textViewDistance,
          textViewStore);
    }
    // id still holds the last id tried, the one whose view was absent, so the message names
    // something like "com.dornedex:id/textViewStore".
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for each of the three ids; only the message tells them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
