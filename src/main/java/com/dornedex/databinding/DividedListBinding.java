/*
 * Binds a LinearLayout root to a Button, a MaterialDivider, a RecyclerView, a StateViewFlipper and
 * a MaterialToolbar, each found under an id of the same name. bind walks these five lookups in
 * declaration order and constructs the binding only when all succeed. On the first miss it throws
 * a NullPointerException with the resource name of that id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class DividedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the platform Button, so only Button members are available without a cast, even though
   * other bindings here use MaterialButton.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public DividedListBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull MaterialDivider divider, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The label below groups the five lookups; any null leaves the block with id still set to the id
   * just tried. For example, if R.id.divider is absent, the message names divider and
   * recyclerView, stateFlipper and toolbar are never searched.
   */
  @NonNull
  public static DividedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all five views present; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DividedListBinding((LinearLayout) rootView, button, divider, recyclerView, stateFlipper, toolbar);
    }
    // Maps the id of the failed lookup to a resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
