/*
 * Exposes a toggle button, toolbar, RecyclerView and a TextView found under a ConstraintLayout
 * root as public final fields. The static bind method finds the four children by id in order and
 * constructs the binding only when each lookup returns a view. Any miss jumps to one error path
 * that names the missing resource in a NullPointerException. getRoot returns the bound root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNotificationsToggle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like every other field: bind fails if the layout lacks this view, whether or not it
   * is currently shown.
   */
  @NonNull
  public final TextView textViewEmptyAction;

  public FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotificationsToggle,
      @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewEmptyAction) {
    this.rootView = rootView;
    this.buttonNotificationsToggle = buttonNotificationsToggle;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.textViewEmptyAction = textViewEmptyAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the id being looked for, so a break leaves it naming the
    // failed view. For example, with the first two found and recyclerView absent, id equals
    // R.id.recyclerView.
    missingId: {
      id = R.id.buttonNotificationsToggle;
      // The found view is cast to MaterialButton on assignment, so a view of another class with
      // this id throws ClassCastException here.
      MaterialButton buttonNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationsToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewEmptyAction;
      TextView textViewEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyAction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, buttonNotificationsToggle, toolbar, recyclerView, textViewEmptyAction);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
