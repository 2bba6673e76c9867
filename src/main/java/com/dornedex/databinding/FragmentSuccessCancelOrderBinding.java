/*
 * Binds a layout with a single required TextView, textSuccessCancelOrderAction, under a
 * ConstraintLayout root. bind returns the binding when that view is found and throws a
 * NullPointerException naming it when it is not.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentSuccessCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textSuccessCancelOrderAction;

  public FragmentSuccessCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSuccessCancelOrderAction) {
    this.rootView = rootView;
    this.textSuccessCancelOrderAction = textSuccessCancelOrderAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With one lookup, a failure always reports textSuccessCancelOrderAction. The root must also be
   * a ConstraintLayout, or the cast below throws.
   */
  @NonNull
  public static FragmentSuccessCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textSuccessCancelOrderAction;
      TextView textSuccessCancelOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessCancelOrderAction == null) {
        break missingId;
      }

      // The root is cast, so passing a view of another type throws ClassCastException here even
      // though the text view was found.
      return new FragmentSuccessCancelOrderBinding((ConstraintLayout) rootView, textSuccessCancelOrderAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
