/*
 * Collects typed references to a filter-style layout: buttons, a navigate-back image, a list, a
 * StateViewFlipper, two text views, a group and a dot view, all under a ConstraintLayout root.
 * bind resolves each child by id in a fixed order and stops at the first one it cannot find. The
 * constructor only stores what bind found, and getRoot returns the root for attaching. Callers get
 * a binding only when every lookup succeeded, and otherwise an exception naming the first absent
 * id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class ButtonGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final MaterialButton buttonSeeAll;

  @NonNull
  public final Group groupButton;

  @NonNull
  public final ImageView imageViewNavigateBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDot;

  /**
   * Stores the references as given with no checks; bind is the path that first proves each one
   * exists.
   */
  public ButtonGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonReset,
      @NonNull MaterialButton buttonSeeAll, @NonNull Group groupButton,
      @NonNull ImageView imageViewNavigateBack, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull TextView textViewCount,
      @NonNull TextView textViewTitle, @NonNull View viewDot) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSeeAll = buttonSeeAll;
    this.groupButton = groupButton;
    this.imageViewNavigateBack = imageViewNavigateBack;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.textViewCount = textViewCount;
    this.textViewTitle = textViewTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.buttonReset;
      // findChildViewById searches the root's descendants. A view that has this id but is of
      // another class fails this cast with ClassCastException instead of being reported as
      // missing.
      Button buttonReset = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonSeeAll;
      MaterialButton buttonSeeAll = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      id = R.id.groupButton;
      Group groupButton = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.imageViewNavigateBack;
      ImageView imageViewNavigateBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBack == null) {
        break missingId;
      }

      // The root cast runs here, in the middle of the lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before recyclerViewFilters and the
      // later ids are checked, even if one of them is absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The field recyclerView is filled from the id recyclerViewFilters, and stateViewFlipper
      // below from stateViewFlipperFilter. Field names and layout ids differ here, so search by id
      // when changing the layout.
      id = R.id.recyclerViewFilters;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperFilter;
      StateViewFlipper stateViewFlipper =
          (StateViewFlipper) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerButton;
      MaterialDivider viewDividerButton =
          (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDividerButton == null) {
        break missingId;
      }

      id = R.id.viewDividerHeader;
      MaterialDivider viewDividerHeader =
          (MaterialDivider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHeader == null) {
        break missingId;
      }

      // Kept as a plain View, so a child of any view class with this id is accepted.
      id = R.id.viewDot;
      View viewDot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Passing two TextViews in swapped order
      // would compile but bind each field to the wrong text.
      return new ButtonGroupBinding(rootView_, buttonReset, buttonSeeAll,
          groupButton, imageViewNavigateBack, recyclerView, stateViewFlipper, textViewCount,
          textViewTitle, viewDot);
    }
    // id still holds the id whose lookup gave null. getResourceName turns it into a name such as
    // "com.dornedex:id/textViewTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whichever id was absent, so callers
    // cannot tell the cases apart by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
