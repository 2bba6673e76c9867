/*
 * Gives typed access to fourteen views under a ConstraintLayout root, among them a nested
 * ConstraintLayout, a StateViewFlipper, three RecyclerViews, a text field with a TextInputLayout,
 * a button, a Group and two app views. bind searches the root's descendants for each id in
 * declaration order, stopping at the first one absent and throwing a NullPointerException with its
 * resource name. Only when all fourteen are found does it build the binding through the
 * constructor. The fields are public and final, so callers read the views directly and a binding
 * never switches to other views.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.ReadMoreTextView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout besides the root; since bind searches only below rootView, this
   * field refers to a descendant and never to rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The only StateViewFlipper bound here is found under the id stateViewFlipperSecond, so the
   * layout must use that id and not stateViewFlipper.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipperSecond;

  @NonNull
  public final ImageView imageViewNavigationIcon;

  @NonNull
  public final ImageView imageViewShareIcon;

  @NonNull
  public final RecyclerView recyclerViewDesigns;

  @NonNull
  public final RecyclerView recyclerViewCost;

  /**
   * Bound separately from textInputLayoutCustomSum; each has its own id and lookup, so dropping
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText editTextCustomSum;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final MaterialButton buttonAddCart;

  @NonNull
  public final TextInputLayout textInputLayoutCustomSum;

  /**
   * A Group applies its visibility to every view it references, which may include views also bound
   * in other fields here.
   */
  @NonNull
  public final Group groupProducts;

  /**
   * OutlinedInputLayout and ReadMoreTextView are app views; bind checks only their class through
   * the assignment cast and relies on nothing else about them.
   */
  @NonNull
  public final OutlinedInputLayout outlinedInputLayout;

  @NonNull
  public final ReadMoreTextView readMoreTextView;

  @NonNull
  public final TextView textView;

  public FragmentGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull StateViewFlipper stateViewFlipperSecond,
      @NonNull ImageView imageViewNavigationIcon,
      @NonNull ImageView imageViewShareIcon,
      @NonNull RecyclerView recyclerViewDesigns,
      @NonNull RecyclerView recyclerViewCost,
      @NonNull TextInputEditText editTextCustomSum,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull MaterialButton buttonAddCart,
      @NonNull TextInputLayout textInputLayoutCustomSum,
      @NonNull Group groupProducts,
      @NonNull OutlinedInputLayout outlinedInputLayout,
      @NonNull ReadMoreTextView readMoreTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.stateViewFlipperSecond = stateViewFlipperSecond;
    this.imageViewNavigationIcon = imageViewNavigationIcon;
    this.imageViewShareIcon = imageViewShareIcon;
    this.recyclerViewDesigns = recyclerViewDesigns;
    this.recyclerViewCost = recyclerViewCost;
    this.editTextCustomSum = editTextCustomSum;
    this.recyclerViewProducts = recyclerViewProducts;
    this.buttonAddCart = buttonAddCart;
    this.textInputLayoutCustomSum = textInputLayoutCustomSum;
    this.groupProducts = groupProducts;
    this.outlinedInputLayout = outlinedInputLayout;
    this.readMoreTextView = readMoreTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so that a break leaves it on the failing id; with
    // constraintLayout present and stateViewFlipperSecond absent, the thrown message ends in
    // id/stateViewFlipperSecond.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperSecond;
      StateViewFlipper stateViewFlipperSecond = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperSecond == null) {
        break missingId;
      }

      id = R.id.imageViewNavigationIcon;
      ImageView imageViewNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigationIcon == null) {
        break missingId;
      }

      id = R.id.imageViewShareIcon;
      ImageView imageViewShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewDesigns;
      RecyclerView recyclerViewDesigns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDesigns == null) {
        break missingId;
      }

      id = R.id.recyclerViewCost;
      RecyclerView recyclerViewCost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCost == null) {
        break missingId;
      }

      id = R.id.editTextCustomSum;
      TextInputEditText editTextCustomSum = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomSum == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.buttonAddCart;
      MaterialButton buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCustomSum;
      TextInputLayout textInputLayoutCustomSum = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCustomSum == null) {
        break missingId;
      }

      id = R.id.groupProducts;
      Group groupProducts = ViewBindings.findChildViewById(rootView, id);
      if (groupProducts == null) {
        break missingId;
      }

      id = R.id.outlinedInputLayout;
      OutlinedInputLayout outlinedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlinedInputLayout == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      ReadMoreTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      // Last lookup; the generic result is cast to TextView on assignment, so a view of another
      // class with this id throws ClassCastException instead of the missing-view error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Three RecyclerViews and two ImageViews share types, so swapping them here would compile
      // and bind the wrong views; the order must follow the constructor parameters.
      return new FragmentGiftCardBinding((ConstraintLayout) rootView, constraintLayout, stateViewFlipperSecond, imageViewNavigationIcon, imageViewShareIcon, recyclerViewDesigns, recyclerViewCost, editTextCustomSum, recyclerViewProducts, buttonAddCart, textInputLayoutCustomSum, groupProducts, outlinedInputLayout, readMoreTextView, textView);
    }
    // Reached only by a break; getResourceName turns the numeric id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
