/*
 * Binds a contacts layout with messenger, close and call buttons. bind looks up the three ids in
 * that order and throws NullPointerException naming the first one missing. When all are found, it
 * constructs the binding with the root cast to ConstraintLayout.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMessenger;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonCall;

  public FragmentBottomContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMessenger,
      @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonCall) {
    this.rootView = rootView;
    this.buttonMessenger = buttonMessenger;
    this.buttonClose = buttonClose;
    this.buttonCall = buttonCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonMessenger;
      MaterialButton buttonMessenger = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessenger == null) {
        break missingId;
      }

      // The layout id is written button_close while the field is buttonClose, so renaming either
      // one does not rename the other.
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCall;
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      // Only reached with all three buttons non-null; a non-ConstraintLayout root throws at the
      // cast.
      return new FragmentBottomContactsBinding((ConstraintLayout) rootView, buttonMessenger, buttonClose, buttonCall);
    }
    // Resolves the failed id to its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
