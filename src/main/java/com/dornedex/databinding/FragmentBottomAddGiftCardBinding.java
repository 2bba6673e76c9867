/*
 * Binds a gift-card entry layout made of a StateViewFlipper, a text field for the card number and
 * an add button. bind looks these up under the root in that order and throws NullPointerException
 * naming the first missing id. When all three are found, it builds the binding with the root cast
 * to ConstraintLayout.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBottomAddGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextInputEditText editTextGiftCardNumber;

  @NonNull
  public final MaterialButton buttonAdd;

  public FragmentBottomAddGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextInputEditText editTextGiftCardNumber,
      @NonNull MaterialButton buttonAdd) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.editTextGiftCardNumber = editTextGiftCardNumber;
    this.buttonAdd = buttonAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomAddGiftCardBinding bind(@NonNull View rootView) {
    // Declared before the block so the failed id survives the break and reaches the message.
    int id;
    missingId: {
      // Looked up first, so if both it and the number field are absent the error names
      // stateViewFlipper.
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.editTextGiftCardNumber;
      TextInputEditText editTextGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      // Only reached with all three views non-null, which upholds the NonNull fields.
      return new FragmentBottomAddGiftCardBinding((ConstraintLayout) rootView, stateViewFlipper, editTextGiftCardNumber, buttonAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
