package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBottomRateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper contentFlipper;

  @NonNull
  public final LinearLayout linearLayoutRating;

  @NonNull
  public final ViewFlipper viewFlipperTitle;

  @NonNull
  public final TextInputEditText editTextRateComment;

  @NonNull
  public final MaterialButton buttonSendRate;

  @NonNull
  public final ImageView imageViewClose;

  public FragmentBottomRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper contentFlipper,
      @NonNull LinearLayout linearLayoutRating,
      @NonNull ViewFlipper viewFlipperTitle,
      @NonNull TextInputEditText editTextRateComment,
      @NonNull MaterialButton buttonSendRate,
      @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.linearLayoutRating = linearLayoutRating;
    this.viewFlipperTitle = viewFlipperTitle;
    this.editTextRateComment = editTextRateComment;
    this.buttonSendRate = buttonSendRate;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFlipper;
      StateViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.linearLayoutRating;
      LinearLayout linearLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRating == null) {
        break missingId;
      }

      id = R.id.viewFlipperTitle;
      ViewFlipper viewFlipperTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTitle == null) {
        break missingId;
      }

      id = R.id.editTextRateComment;
      TextInputEditText editTextRateComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextRateComment == null) {
        break missingId;
      }

      id = R.id.buttonSendRate;
      MaterialButton buttonSendRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRate == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      return new FragmentBottomRateAppBinding((ConstraintLayout) rootView, contentFlipper, linearLayoutRating, viewFlipperTitle, editTextRateComment, buttonSendRate, imageViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
