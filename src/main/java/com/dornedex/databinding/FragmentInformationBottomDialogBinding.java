/*
 * Binds a ConstraintLayout-rooted dialog view that carries three confirm buttons, a cancel button,
 * a close image, a title and a main text. bind looks up the seven children under the given root in
 * a fixed order and returns a binding only when each one exists, with the root cast to
 * ConstraintLayout. Each lookup that returns null breaks to a single error path, which resolves
 * the failing id to a resource name and throws a NullPointerException. Callers reach each view
 * through the public final fields.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInformationBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three confirm buttons, default, warning and shade, are separate views, and each must exist
   * for bind to succeed.
   */
  @NonNull
  public final MaterialButton buttonConfirmDefault;

  @NonNull
  public final MaterialButton buttonConfirmWarning;

  @NonNull
  public final MaterialButton buttonConfirmShade;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewMainText;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Four of the parameters are MaterialButton and two are TextView, so arguments of the same type
   * can be swapped without a compile error; bind passes them in exactly this order.
   */
  public FragmentInformationBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmDefault,
      @NonNull MaterialButton buttonConfirmWarning,
      @NonNull MaterialButton buttonConfirmShade,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewMainText,
      @NonNull MaterialButton buttonCancel,
      @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.buttonConfirmDefault = buttonConfirmDefault;
    this.buttonConfirmWarning = buttonConfirmWarning;
    this.buttonConfirmShade = buttonConfirmShade;
    this.textViewTitle = textViewTitle;
    this.textViewMainText = textViewMainText;
    this.buttonCancel = buttonCancel;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes the error path name the view that failed. For example,
    // if buttonConfirmDefault and buttonConfirmWarning are found but buttonConfirmShade is not,
    // the break leaves id at R.id.buttonConfirmShade.
    missingId: {
      id = R.id.buttonConfirmDefault;
      // Assigning to a MaterialButton local casts the found view, so a view with this id but of
      // another class throws ClassCastException rather than returning null.
      MaterialButton buttonConfirmDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmDefault == null) {
        break missingId;
      }

      id = R.id.buttonConfirmWarning;
      MaterialButton buttonConfirmWarning = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmWarning == null) {
        break missingId;
      }

      id = R.id.buttonConfirmShade;
      MaterialButton buttonConfirmShade = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmShade == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewMainText;
      TextView textViewMainText = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainText == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // Every local is non-null here, since any null result broke out earlier.
      return new FragmentInformationBottomDialogBinding((ConstraintLayout) rootView, buttonConfirmDefault, buttonConfirmWarning, buttonConfirmShade, textViewTitle, textViewMainText, buttonCancel, imageViewClose);
    }
    // Only the first missing view in lookup order is reported, because the block is left on the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
