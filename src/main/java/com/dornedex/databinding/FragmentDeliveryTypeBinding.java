/*
 * Binds a ConstraintLayout root to nine children: a StateViewFlipper, a RecyclerView, an
 * ImageView, a TextView, a MaterialButton, two TextInputEditText fields, a MaterialToolbar and a
 * ProgressBar. bind looks them up one by one in the order of the constructor parameters and keeps
 * each in a local. Only when every lookup returns non-null does it pass them all to the
 * constructor. A missing view makes bind throw NullPointerException with the resource name of the
 * first id that failed, so one call reports at most one absent view.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDeliveryTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final TextView textViewDevelopMessage;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextInputEditText editTextCountry;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentDeliveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView imageViewBackground,
      @NonNull TextView textViewDevelopMessage,
      @NonNull MaterialButton buttonContinue,
      @NonNull TextInputEditText editTextCountry,
      @NonNull TextInputEditText editTextCity,
      @NonNull MaterialToolbar toolbar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerView = recyclerView;
    this.imageViewBackground = imageViewBackground;
    this.textViewDevelopMessage = textViewDevelopMessage;
    this.buttonContinue = buttonContinue;
    this.editTextCountry = editTextCountry;
    this.editTextCity = editTextCity;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below has the same shape: set id, search, break on null. The break skips the
    // return, so control lands on the throw with id unchanged since the failing search.
    missingId: {
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.textViewDevelopMessage;
      TextView textViewDevelopMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDevelopMessage == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextCountry;
      TextInputEditText editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. editTextCountry and editTextCity
      // share a type, so swapping them would still compile and bind each field to the other view.
      return new FragmentDeliveryTypeBinding((ConstraintLayout) rootView, stateViewFlipper, recyclerView, imageViewBackground, textViewDevelopMessage, buttonContinue, editTextCountry, editTextCity, toolbar, progressBar);
    }
    // For example, with stateViewFlipper, recyclerView and imageViewBackground found but
    // textViewDevelopMessage missing, id is R.id.textViewDevelopMessage here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
