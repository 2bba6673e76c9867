/*
 * Exposes thirty-three descendants of a LinearLayout root from a long form screen as typed fields.
 * These are a submit button, a content layout, eight text inputs with eight matching outlined
 * input layouts, four groups, an avatar image, three lists, a state flipper, two switches, error
 * and hint text, a toolbar and a phone field. bind resolves every child in declaration order under
 * an id of the same name and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RegistrationFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * submitButton uses the platform Button type, so MaterialButton-specific members need a cast.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The eight TextInputEditText fields from here to zipInput each have an OutlinedInputLayout
   * field with the same prefix further down; the binding stores both but does nothing to connect
   * them.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  /**
   * The four Group fields are ConstraintLayout helper views; each is looked up and stored like any
   * other child view.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final Group fourthGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * firstList, secondList and thirdList share the RecyclerView type and are told apart only by
   * their ids.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * firstSwitch and secondSwitch are both MaterialSwitch, tied to the ids of the same names.
   */
  @NonNull
  public final MaterialSwitch firstSwitch;

  @NonNull
  public final MaterialSwitch secondSwitch;

  /**
   * The eight OutlinedInputLayout fields follow the same order as the edit texts above: name,
   * email, phone, password, confirm, address, city, zip.
   */
  @NonNull
  public final OutlinedInputLayout nameLayout;

  @NonNull
  public final OutlinedInputLayout emailLayout;

  @NonNull
  public final OutlinedInputLayout phoneLayout;

  @NonNull
  public final OutlinedInputLayout passwordLayout;

  @NonNull
  public final OutlinedInputLayout confirmLayout;

  @NonNull
  public final OutlinedInputLayout addressLayout;

  @NonNull
  public final OutlinedInputLayout cityLayout;

  @NonNull
  public final OutlinedInputLayout zipLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * phoneField is a PhoneTextField found under its own id, separate from phoneInput and
   * phoneLayout.
   */
  @NonNull
  public final PhoneTextField phoneField;

  /**
   * All thirty-four arguments are assigned purely by position, and long runs share a type: eight
   * edit texts, four groups, three lists, two switches and eight layouts. Any reordering here must
   * be matched in the new call at the end of bind, because a swap between same-typed neighbours
   * compiles and silently binds a field to the wrong view.
   */
  public RegistrationFormBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText cityInput,
      @NonNull TextInputEditText zipInput, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull Group thirdGroup, @NonNull Group fourthGroup, @NonNull ShapeableImageView avatarImage,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull RecyclerView thirdList, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialSwitch firstSwitch, @NonNull MaterialSwitch secondSwitch,
      @NonNull OutlinedInputLayout nameLayout, @NonNull OutlinedInputLayout emailLayout,
      @NonNull OutlinedInputLayout phoneLayout, @NonNull OutlinedInputLayout passwordLayout,
      @NonNull OutlinedInputLayout confirmLayout, @NonNull OutlinedInputLayout addressLayout,
      @NonNull OutlinedInputLayout cityLayout, @NonNull OutlinedInputLayout zipLayout,
      @NonNull TextView errorText, @NonNull TextView hintText, @NonNull MaterialToolbar toolbar,
      @NonNull PhoneTextField phoneField) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.avatarImage = avatarImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.stateFlipper = stateFlipper;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.zipLayout = zipLayout;
    this.errorText = errorText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.phoneField = phoneField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each of the thirty-three steps writes its id into id before searching, so a failure leaves id
   * naming that exact view. A layout missing several ids reports only the earliest in this order.
   * For example, a layout lacking both R.id.passwordInput and R.id.cityLayout fails at
   * passwordInput, and no lookup after it runs.
   */
  @NonNull
  public static RegistrationFormBinding bind(@NonNull View rootView) {
    int id;
    // Any null breaks out of this labeled block to the two lines after it, so the constructor runs
    // only when every lookup returned a view.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups search below the root, so these inputs are found wherever they sit, including
      // inside contentLayout.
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

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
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

      // Groups are looked up by id like ordinary views; a layout without any one of the four fails
      // here.
      id = R.id.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.thirdGroup;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.fourthGroup;
      Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourthGroup == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      MaterialSwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      MaterialSwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      // Layout lookups come after the edit texts, so a layout missing both nameInput and
      // nameLayout reports R.id.nameInput.
      id = R.id.nameLayout;
      OutlinedInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      OutlinedInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      OutlinedInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      OutlinedInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      OutlinedInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      OutlinedInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      OutlinedInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.zipLayout;
      OutlinedInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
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

      // Looked up last, so for this view to be reported as missing, all thirty-two earlier lookups
      // must have succeeded.
      id = R.id.phoneField;
      PhoneTextField phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // Reached only when all thirty-three views were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new RegistrationFormBinding((LinearLayout) rootView, submitButton, contentLayout, nameInput, emailInput, phoneInput, passwordInput, confirmInput, addressInput, cityInput, zipInput, firstGroup, secondGroup, thirdGroup, fourthGroup, avatarImage, firstList, secondList, thirdList, stateFlipper, firstSwitch, secondSwitch, nameLayout, emailLayout, phoneLayout, passwordLayout, confirmLayout, addressLayout, cityLayout, zipLayout, errorText, hintText, toolbar, phoneField);
    }
    // Resolves the id kept from the failed step to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
