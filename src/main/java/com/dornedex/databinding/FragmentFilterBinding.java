/*
 * Gives typed access to ten views of a ConstraintLayout root, among them a RecyclerView, three
 * MaterialButtons, a ConstraintLayout Group, a StateViewFlipper, two TextViews and a plain View.
 * bind resolves them one id at a time in field order and returns a binding only when every lookup
 * succeeds. The first id it fails to find is turned into its resource name and thrown as a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final MaterialButton buttonSeeAll;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * A Group is a ConstraintLayout helper that applies visibility changes to the views it
   * references, so toggling groupButton can show or hide several views at once.
   */
  @NonNull
  public final Group groupButton;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final ImageView imageViewNavigateBack;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final TextView textViewCount;

  public FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton buttonReset,
      @NonNull MaterialButton buttonSeeAll,
      @NonNull MaterialButton buttonClose,
      @NonNull Group groupButton,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull ImageView imageViewNavigateBack,
      @NonNull TextView textViewTitle,
      @NonNull View viewDot,
      @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.buttonReset = buttonReset;
    this.buttonSeeAll = buttonSeeAll;
    this.buttonClose = buttonClose;
    this.groupButton = groupButton;
    this.stateViewFlipper = stateViewFlipper;
    this.imageViewNavigateBack = imageViewNavigateBack;
    this.textViewTitle = textViewTitle;
    this.viewDot = viewDot;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // The order of these searches fixes which id is reported when several are absent: with both
    // buttonReset and textViewCount missing, the message names buttonReset.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonSeeAll;
      MaterialButton buttonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      // The id resource is button_close while the field is buttonClose, so when this view is
      // absent the error names button_close, and a search of the layout should use that spelling.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.groupButton;
      Group groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.imageViewNavigateBack;
      ImageView imageViewNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // Several arguments share a type (three MaterialButtons, two TextViews), so a swap here
      // would still compile and silently bind the wrong views; the order must match the
      // constructor's parameter list.
      return new FragmentFilterBinding((ConstraintLayout) rootView, recyclerView, buttonReset, buttonSeeAll, buttonClose, groupButton, stateViewFlipper, imageViewNavigateBack, textViewTitle, viewDot, textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
