/*
 * Binds a LinearLayoutCompat root to nineteen child views: two buttons, seven text inputs, three
 * ConstraintLayout Groups, a RecyclerView, five OutlinedInputLayouts and a toolbar. bind looks up
 * every child by ID in one fixed sequence and gives up at the first that is absent, throwing a
 * NullPointerException that names it. Only when all nineteen are found does it cast the root and
 * pass everything to the constructor, whose parameter order must match the argument list in the
 * return statement. Callers read the public fields directly; the binding holds no other state.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StatefulMaterialButton;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LargeFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MaterialButton actionButton;
  /**
   * Looked up by R.id.statefulButton, separately from actionButton's R.id.actionButton; both must
   * be present for bind to succeed.
   */
  @NonNull
  public final StatefulMaterialButton statefulButton;
  /**
   * There are seven TextInputEditText fields but five OutlinedInputLayout fields; bind finds each
   * one independently by its own ID and ties no input to a layout.
   */
  @NonNull
  public final TextInputEditText firstInput;
  @NonNull
  public final TextInputEditText secondInput;
  @NonNull
  public final TextInputEditText thirdInput;
  @NonNull
  public final TextInputEditText fourthInput;
  @NonNull
  public final TextInputEditText fifthInput;
  @NonNull
  public final TextInputEditText sixthInput;
  @NonNull
  public final TextInputEditText seventhInput;
  /**
   * Groups are looked up by ID like the other children, so each must carry its own ID in the
   * inflated layout for bind to succeed.
   */
  @NonNull
  public final Group firstGroup;
  @NonNull
  public final Group secondGroup;
  @NonNull
  public final Group thirdGroup;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final OutlinedInputLayout firstInputLayout;
  @NonNull
  public final OutlinedInputLayout secondInputLayout;
  @NonNull
  public final OutlinedInputLayout thirdInputLayout;
  @NonNull
  public final OutlinedInputLayout fourthInputLayout;
  @NonNull
  public final OutlinedInputLayout fifthInputLayout;
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each argument to the same-named field with no checks; seven arguments share the
   * TextInputEditText type and five share OutlinedInputLayout, so swapping two of them still
   * compiles and silently mislabels fields.
   */
  public LargeFormBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull MaterialButton actionButton, @NonNull StatefulMaterialButton statefulButton,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputEditText sixthInput,
      @NonNull TextInputEditText seventhInput, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull RecyclerView recyclerView,
      @NonNull OutlinedInputLayout firstInputLayout,
      @NonNull OutlinedInputLayout secondInputLayout,
      @NonNull OutlinedInputLayout thirdInputLayout,
      @NonNull OutlinedInputLayout fourthInputLayout,
      @NonNull OutlinedInputLayout fifthInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.statefulButton = statefulButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.recyclerView = recyclerView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LargeFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order runs buttons, inputs, groups, list, input layouts, toolbar; it decides which ID
    // the error names when several are missing, so with both seventhInput and toolbar absent the
    // message names seventhInput.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statefulButton;
      StatefulMaterialButton statefulButton = ViewBindings.findChildViewById(rootView, id);
      if (statefulButton == null) {
        break missingId;
      }

      id = R.id.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifthInput;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.sixthInput;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.seventhInput;
      TextInputEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      // The three Groups are checked from here; a break at this point means every button and input
      // before it was found.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Input layouts come after the RecyclerView, so a missing recyclerView is reported ahead of
      // any missing input layout.
      id = R.id.firstInputLayout;
      OutlinedInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      OutlinedInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.thirdInputLayout;
      OutlinedInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.fourthInputLayout;
      OutlinedInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.fifthInputLayout;
      OutlinedInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      // Last check; passing it means all nineteen children were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only now, so a wrong root type surfaces as
      // ClassCastException after the full search.
      return new LargeFormBinding((LinearLayoutCompat) rootView, actionButton, statefulButton, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, firstGroup, secondGroup, thirdGroup, recyclerView, firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout, toolbar);
    }
    // id holds the ID set just before the failing lookup, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
