/*
 * Holds typed references to the views of a form screen whose root is a StateViewFlipper. These are
 * a MaterialButton, a TextInputEditText, image views, two Groups, a scroll container, a nested
 * flipper pair and an included header wrapped in IncludedHeaderBinding. bind resolves fifteen IDs
 * in a fixed order, hands the header view to IncludedHeaderBinding.bind, and throws a
 * NullPointerException naming the first ID it cannot find. Only after all lookups succeed is the
 * root cast and the holder built.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final ImageView image;

  /**
   * Each of the five AppCompatImageView fields comes from the ID of the same name; each is
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivEight;

  @NonNull
  public final AppCompatImageView ivEleven;

  @NonNull
  public final AppCompatImageView ivFourteen;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Both Groups are found by ID like ordinary children, so each must be a descendant of the root.
   */
  @NonNull
  public final Group numericalGroup;

  @NonNull
  public final Group numericalGroup2;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A descendant flipper found by ID, separate from rootView even though both are
   * StateViewFlipper.
   */
  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * Wraps the view found under the toolbar ID; it is built by IncludedHeaderBinding.bind rather
   * than looked up directly.
   */
  @NonNull
  public final IncludedHeaderBinding toolbar;

  /**
   * A plain ViewFlipper found by ID, kept apart from the two StateViewFlipper fields.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  public FormScreenBinding(@NonNull StateViewFlipper rootView, @NonNull MaterialButton button,
      @NonNull TextInputEditText field, @NonNull ImageView image,
      @NonNull AppCompatImageView ivEight, @NonNull AppCompatImageView ivEleven,
      @NonNull AppCompatImageView ivFourteen, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivTwo, @NonNull LinearLayout llMain,
      @NonNull Group numericalGroup, @NonNull Group numericalGroup2,
      @NonNull NestedScrollView scroll, @NonNull StateViewFlipper stateFlipper,
      @NonNull IncludedHeaderBinding toolbar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.button = button;
    this.field = field;
    this.image = image;
    this.ivEight = ivEight;
    this.ivEleven = ivEleven;
    this.ivFourteen = ivFourteen;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llMain = llMain;
    this.numericalGroup = numericalGroup;
    this.numericalGroup2 = numericalGroup2;
    this.scroll = scroll;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, so after break missingId it names the first child that was
    // absent.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.field;
      // A view of another class under an ID fails with ClassCastException at the typed assignment,
      // not with the missing-ID error.
      TextInputEditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivEight;
      AppCompatImageView ivEight = ViewBindings.findChildViewById(rootView, id);
      if (ivEight == null) {
        break missingId;
      }

      id = R.id.ivEleven;
      AppCompatImageView ivEleven = ViewBindings.findChildViewById(rootView, id);
      if (ivEleven == null) {
        break missingId;
      }

      id = R.id.ivFourteen;
      AppCompatImageView ivFourteen = ViewBindings.findChildViewById(rootView, id);
      if (ivFourteen == null) {
        break missingId;
      }

      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.numericalGroup;
      Group numericalGroup = ViewBindings.findChildViewById(rootView, id);
      if (numericalGroup == null) {
        break missingId;
      }

      id = R.id.numericalGroup2;
      Group numericalGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (numericalGroup2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its binding is kept; the raw view is not stored in a field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and ends this bind before viewFlipper
      // is checked.
      IncludedHeaderBinding binding_toolbar = IncludedHeaderBinding.bind(toolbar);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above.
      return new FormScreenBinding((StateViewFlipper) rootView, button, field, image, ivEight, ivEleven, ivFourteen, ivOne, ivTwo, llMain, numericalGroup, numericalGroup2, scroll, stateFlipper, binding_toolbar, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
