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

/**
 * The root here is a StateViewFlipper, and a second one is kept as stateViewFlipperSecond. getRoot
 * returns the first, never the second.
 */
public final class ReadMoreFormBinding implements ViewBinding {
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

  @NonNull
  public final StateViewFlipper stateViewFlipperSecond;

  @NonNull
  public final OutlinedInputLayout outlinedInputLayout;

  @NonNull
  public final ReadMoreTextView readMoreTextView;

  @NonNull
  public final TextView textView;

  /**
   * view is typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Sixteen arguments, many of the same type: three ImageViews and three RecyclerViews in first,
   * second, third order. Swapping two of a kind compiles but stores the wrong views.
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
}
