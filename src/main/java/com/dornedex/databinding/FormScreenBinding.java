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

/**
 * Binding for a form screen whose root is a StateViewFlipper. toolbar is a nested
 * IncludedHeaderBinding, not a view, so reach its views through that binding.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final ImageView image;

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

  @NonNull
  public final Group numericalGroup;

  @NonNull
  public final Group numericalGroup2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final IncludedHeaderBinding toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Sixteen positional arguments with repeated types: five AppCompatImageViews, two Groups and two
   * StateViewFlippers. Swaps among these compile silently, so keep this exact order. rootView and
   * stateFlipper are separate fields, and getRoot returns rootView.
   */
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
}
