/*
 * Binds a form laid out inside a StateViewFlipper root: a button, a text input and its outlined
 * layout, a ReadMoreTextView, three images, three lists, a second StateViewFlipper, a Group and a
 * few plain views. bind resolves all fifteen children by id in a fixed order and stops at the
 * first absent one. The constructor stores the references, and getRoot returns the flipper root. A
 * caller therefore receives either a binding with every field set, or an exception naming the id
 * that broke the chain.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.ReadMoreTextView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ReadMoreFormBinding implements ViewBinding {
  /**
   * The root is itself a StateViewFlipper; getRoot returns it.
   */
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RecyclerView recyclerViewThird;

  /**
   * A second flipper found under the root, distinct from rootView.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipperSecond;

  @NonNull
  public final OutlinedInputLayout outlinedInputLayout;

  @NonNull
  public final ReadMoreTextView readMoreTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Assigns each argument to the field of the same name, in the order bind passes them; no
   * argument is checked here.
   */
  public ReadMoreFormBinding(@NonNull StateViewFlipper rootView,
      @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText textInputEditText, @NonNull Group group,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond,
      @NonNull ImageView imageViewThird, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond, @NonNull RecyclerView recyclerViewThird,
      @NonNull StateViewFlipper stateViewFlipperSecond, @NonNull OutlinedInputLayout outlinedInputLayout,
      @NonNull ReadMoreTextView readMoreTextView, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.constraintLayout = constraintLayout;
    this.textInputEditText = textInputEditText;
    this.group = group;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.stateViewFlipperSecond = stateViewFlipperSecond;
    this.outlinedInputLayout = outlinedInputLayout;
    this.readMoreTextView = readMoreTextView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMoreFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so breaking out of this block leaves id pointing at the
    // first child not found.
    missingId: {
      id = R.id.materialButton;
      // findChildViewById searches the root's descendants, and the result type is inferred from
      // the variable. A child with the right id but another class throws ClassCastException on
      // assignment.
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is looked up like any other child, so the layout must give it this id or bind
      // fails.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.imageViewThird;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      // The three lists are looked up First, Second, Third. If recyclerViewSecond and
      // recyclerViewThird were both absent, only recyclerViewSecond would be reported.
      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.recyclerViewThird;
      RecyclerView recyclerViewThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThird == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperSecond;
      // This lookup searches the root's descendants and not the root itself, so the root flipper
      // cannot stand in for stateViewFlipperSecond.
      StateViewFlipper stateViewFlipperSecond = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperSecond == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any view class under this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to StateViewFlipper only after all fifteen children are found, so a
      // missing child is always reported before a wrong root class.
      return new ReadMoreFormBinding((StateViewFlipper) rootView, materialButton, constraintLayout, textInputEditText, group, imageViewFirst, imageViewSecond, imageViewThird, recyclerViewFirst, recyclerViewSecond, recyclerViewThird, stateViewFlipperSecond, outlinedInputLayout, readMoreTextView, textView, view);
    }
    // With textInputEditText absent, id is R.id.textInputEditText and the message reads like
    // "Missing required view with ID: com.dornedex:id/textInputEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
