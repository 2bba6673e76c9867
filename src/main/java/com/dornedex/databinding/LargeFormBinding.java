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

/**
 * Holds seven TextInputEditText fields but only five OutlinedInputLayout fields, so not every
 * input has a same-numbered layout here.
 */
public final class LargeFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final StatefulMaterialButton statefulButton;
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
   * Group is a ConstraintLayout helper: changing its visibility changes the views it references.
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
   * Positional parameters with long runs of equal type: the seven inputs, the three groups and the
   * five layouts. Any swap within a run compiles and rebinds silently.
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
    // @NonNull is not enforced, so with twenty arguments a null goes unnoticed until the field is
    // first used.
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
}
