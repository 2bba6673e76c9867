/*
 * Binds a screen with a scrollable description, a toolbar and an included sticky-button layout,
 * whose views are exposed through a nested StickyButtonBinding instead of a plain view. bind first
 * finds the included layout's root view and hands it to StickyButtonBinding.bind. It then resolves
 * the scroll view, toolbar and description text in turn and builds this binding from the
 * ConstraintLayout root. A missing child at this level throws with that child's resource name.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProductMaterialFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's widgets through
   * this object's own fields.
   */
  @NonNull
  public final StickyButtonBinding buttonContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewDescription;

  public FragmentProductMaterialFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyButtonBinding buttonContainer,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductMaterialFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContainer;
      // Fetched as a plain View because only its presence and identity matter here; the typed
      // views inside it are resolved by the nested bind call.
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested call throws, the exception leaves
      // this method before nestedScrollView is checked.
      StickyButtonBinding binding_buttonContainer = StickyButtonBinding.bind(buttonContainer);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, as the second argument; the root
      // must be a ConstraintLayout or the cast throws.
      return new FragmentProductMaterialFeatureBinding((ConstraintLayout) rootView, binding_buttonContainer, nestedScrollView, toolbar, textViewDescription);
    }
    // Names only views missing at this level; nothing thrown from the nested bind passes through
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
