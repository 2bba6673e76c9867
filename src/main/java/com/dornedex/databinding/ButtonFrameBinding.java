/*
 * Binds a FrameLayout-rooted layout by finding its one required MaterialButton below the root.
 * bind either returns a binding with both fields set or throws a NullPointerException that names
 * the id it could not find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Container frame hosting a single material button. */
public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton button;

  public ButtonFrameBinding(@NonNull FrameLayout root, @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.buttonLandingAction;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ButtonFrameBinding((FrameLayout) rootView, button);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
