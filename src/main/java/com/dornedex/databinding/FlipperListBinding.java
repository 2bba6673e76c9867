/*
 * Binds a layout whose root is a StateViewFlipper. It finds four required views below the root, in
 * order: an icon, a RecyclerView, a nested StateViewFlipper and a label. bind returns a binding
 * with all of them, or it throws a NullPointerException naming the first id it could not find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Flipper with an icon, a recycler view, a secondary flipper and a label. */
public final class FlipperListBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  @NonNull
  public final TextView label;

  public FlipperListBinding(@NonNull StateViewFlipper root, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull StateViewFlipper secondaryFlipper,
      @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.list = list;
    this.secondaryFlipper = secondaryFlipper;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Each lookup's result type comes from the variable it is assigned to, so a child of another
   * class throws ClassCastException rather than being treated as missing.
   */
  @NonNull
  public static FlipperListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.secondaryFlipper;
      // The search covers the root's descendants, not the root itself, so this nested flipper must
      // carry its own secondaryFlipper id.
      StateViewFlipper secondaryFlipper = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFlipper == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root of the wrong type is
      // reported by ClassCastException, not by the missing-id message.
      return new FlipperListBinding((StateViewFlipper) rootView, icon, list, secondaryFlipper, label);
    }
    // Reached only through break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
