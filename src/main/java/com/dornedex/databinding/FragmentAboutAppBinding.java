/*
 * Holds a ConstraintLayout root with two TextViews, a MaterialToolbar and an ArrowTextView as
 * typed fields. bind looks them up by id in the order of the constructor's parameters and builds
 * the binding only if all four exist. The first absent one raises a NullPointerException with its
 * full resource name.
 */
package com.dornedex.databinding;

import com.dornedex.presentation.views.ArrowTextView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewOsVersion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ArrowTextView listItemYandexTos;

  public FragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAppVersion,
      @NonNull TextView textViewOsVersion,
      @NonNull MaterialToolbar toolbar, @NonNull ArrowTextView listItemYandexTos) {
    this.rootView = rootView;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewOsVersion = textViewOsVersion;
    this.toolbar = toolbar;
    this.listItemYandexTos = listItemYandexTos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Breaking out skips the constructor and leads to the exception after the block.
    missingId: {
      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewOsVersion;
      TextView textViewOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewOsVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The ArrowTextView is looked up last, so it is reported missing only when the three views
      // before it exist.
      id = R.id.listItemYandexTos;
      ArrowTextView listItemYandexTos = ViewBindings.findChildViewById(rootView, id);
      if (listItemYandexTos == null) {
        break missingId;
      }


      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAboutAppBinding((ConstraintLayout) rootView, textViewAppVersion, textViewOsVersion, toolbar, listItemYandexTos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
