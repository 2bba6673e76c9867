/*
 * Looks up twelve required child views beneath a LinearLayout root by id and keeps them, with the
 * root, in public final fields. bind fills an array in a fixed id order, throws on the first id it
 * cannot find and passes the array to the constructor, which unpacks it by position.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_delivery_address: the courier address field (opens the address search),
 * apartment and index, the delivery dates and the save button.
 */
public final class FragmentDeliveryAddressBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final StateViewFlipper stateView;
  @NonNull public final TextInputLayout inputLayoutAddress;
  @NonNull public final TextInputEditText editTextAddress;
  @NonNull public final TextInputLayout inputLayoutApartment;
  @NonNull public final TextInputEditText editTextApartment;
  @NonNull public final TextInputLayout inputLayoutIndex;
  @NonNull public final TextInputEditText editTextIndex;
  @NonNull public final RecyclerView recyclerViewDeliveryDates;
  @NonNull public final TextInputLayout inputLayoutInterval;
  @NonNull public final TextInputEditText editTextInterval;
  @NonNull public final MaterialButton buttonSave;

  /**
   * Index k of the array must hold the view for the k-th id in bind. The field declaration order
   * differs (buttonSave is declared last but read from index 9), so reordering only one of the two
   * lists would cast a view to the wrong type.
   */
  public FragmentDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.toolbar = (MaterialToolbar) v[0];
    this.stateView = (StateViewFlipper) v[1];
    this.inputLayoutAddress = (TextInputLayout) v[2];
    this.editTextAddress = (TextInputEditText) v[3];
    this.inputLayoutApartment = (TextInputLayout) v[4];
    this.editTextApartment = (TextInputEditText) v[5];
    this.inputLayoutIndex = (TextInputLayout) v[6];
    this.editTextIndex = (TextInputEditText) v[7];
    this.recyclerViewDeliveryDates = (RecyclerView) v[8];
    this.buttonSave = (MaterialButton) v[9];
    this.inputLayoutInterval = (TextInputLayout) v[10];
    this.editTextInterval = (TextInputEditText) v[11];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // This order fixes the indices the constructor reads: buttonSave sits at 9, and the interval
    // layout and its field sit at 10 and 11.
    int[] ids = {R.id.toolbar, R.id.stateView, R.id.inputLayoutAddress, R.id.editTextAddress,
        R.id.inputLayoutApartment, R.id.editTextApartment, R.id.inputLayoutIndex, R.id.editTextIndex,
        R.id.recyclerViewDeliveryDates, R.id.buttonSave, R.id.inputLayoutInterval, R.id.editTextInterval};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The search stops at the first missing id, so only that id is reported. For example, if
      // editTextIndex is absent, the message names that resource and the ids after it are never
      // searched.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDeliveryAddressBinding((LinearLayout) rootView, views);
  }
}
