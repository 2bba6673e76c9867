/*
 * Exposes a form screen's nineteen descendants of a LinearLayout root as typed fields. These are
 * two list buttons, save and cancel buttons, a content layout, seven text inputs, a state flipper,
 * three outlined input layouts, error and hint text, and a toolbar. bind resolves them in
 * declaration order and constructs the binding only when every one is found. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.ListButtonView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class CatalogFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * listButton1 and listButton2 share the ListButtonView type and are looked up under ids of the
   * same names; swapping them compiles but rebinds the wrong views.
   */
  @NonNull
  public final ListButtonView listButton1;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ListButtonView listButton2;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Seven TextInputEditText fields follow in a row; each is looked up under an id matching its own
   * field name.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * The three OutlinedInputLayout fields are kept separate from the edit texts; nothing here links
   * a layout to any input.
   */
  @NonNull
  public final OutlinedInputLayout titleLayout;

  @NonNull
  public final OutlinedInputLayout descriptionLayout;

  @NonNull
  public final OutlinedInputLayout priceLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are assigned strictly by position. Many neighbours share a type, such as seven
   * TextInputEditText and three OutlinedInputLayout, so their order here must match the new call
   * at the end of bind, or fields silently receive the wrong views.
   */
  public CatalogFormBinding(@NonNull LinearLayout rootView,
      @NonNull ListButtonView listButton1, @NonNull MaterialButton saveButton,
      @NonNull ListButtonView listButton2, @NonNull MaterialButton cancelButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText cityInput,
      @NonNull TextInputEditText zipInput, @NonNull TextInputEditText notesInput,
      @NonNull StateViewFlipper stateFlipper, @NonNull OutlinedInputLayout titleLayout,
      @NonNull OutlinedInputLayout descriptionLayout, @NonNull OutlinedInputLayout priceLayout,
      @NonNull TextView errorText, @NonNull TextView hintText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listButton1 = listButton1;
    this.saveButton = saveButton;
    this.listButton2 = listButton2;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.notesInput = notesInput;
    this.stateFlipper = stateFlipper;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.priceLayout = priceLayout;
    this.errorText = errorText;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Runs nineteen lookups in a fixed order, recording each id in id first. A layout missing
   * several of these ids reports only the earliest in this sequence. For example, a layout lacking
   * both cityInput and priceLayout fails at R.id.cityInput, and priceLayout is never searched.
   */
  @NonNull
  public static CatalogFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views below the root, so a child such as an input can sit at any depth,
      // including inside contentLayout.
      id = R.id.listButton1;
      ListButtonView listButton1 = ViewBindings.findChildViewById(rootView, id);
      if (listButton1 == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.listButton2;
      ListButtonView listButton2 = ViewBindings.findChildViewById(rootView, id);
      if (listButton2 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // contentLayout is just another looked-up child; its own descendants are still found by the
      // later lookups through the root.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      OutlinedInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      OutlinedInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      OutlinedInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CatalogFormBinding((LinearLayout) rootView, listButton1, saveButton, listButton2, cancelButton, contentLayout, nameInput, emailInput, phoneInput, addressInput, cityInput, zipInput, notesInput, stateFlipper, titleLayout, descriptionLayout, priceLayout, errorText, hintText, toolbar);
    }
    // Converts the id captured at the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
