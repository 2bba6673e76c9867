package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Has a RecyclerView where the review form has text views. The root is a LinearLayoutCompat, and
 * container is a separate ConstraintLayout.
 */
public final class ReviewListBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores seven views as given. Every parameter type is distinct, so two swapped arguments fail
   * to compile.
   */
  public ReviewListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton submitButton, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText inputField, @NonNull AppCompatRatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.container = container;
    this.inputField = inputField;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
