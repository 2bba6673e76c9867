/*
 * Binds a layout whose views include a nested sticky-button section, a NestedScrollView, a
 * toolbar, a notification text and image, and a ProgressBar. bind finds the button container view
 * first and immediately wraps it with StickyButtonBinding.bind, then looks up the remaining ids in
 * order. The first missing id throws NullPointerException naming it; otherwise the constructor
 * receives the nested binding in place of the container view, plus the root cast to
 * ConstraintLayout.
 */
package com.dornedex.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBottomCollaborationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the buttonContainer view, not that view itself.
   */
  @NonNull
  public final StickyButtonBinding buttonContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewNotification;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ProgressBar progress;

  /**
   * Takes a StickyButtonBinding for the container, so callers building it directly must bind that
   * section themselves first.
   */
  public FragmentBottomCollaborationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyButtonBinding buttonContainer,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewNotification, @NonNull ImageView imageViewNotification, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.textViewNotification = textViewNotification;
    this.imageViewNotification = imageViewNotification;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomCollaborationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContainer;
      // Fetched as a plain View because it is only handed on to StickyButtonBinding.bind as that
      // binding's root.
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from the nested bind propagates ahead
      // of the checks for the later ids.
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

      id = R.id.textViewNotification;
      TextView textViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotification == null) {
        break missingId;
      }
      id = R.id.imageViewNotification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.progress;
      // Checked last; it is reported missing only when every earlier view was found.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }


      // Reached only after all lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentBottomCollaborationBinding((ConstraintLayout) rootView, binding_buttonContainer, nestedScrollView, toolbar, textViewNotification, imageViewNotification, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
