/*
 * Holds typed references to a screen whose root is a ConstraintLayout with a toolbar and two
 * ArrowTextView rows. The static bind method looks up each child by resource ID under a given root
 * view, in the order toolbar, viewAboutMe, viewAddresses. It stops at the first one that is
 * absent, and otherwise passes the root and all found children to the constructor. getRoot later
 * returns that same root object.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.ArrowTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ArrowTextView viewAboutMe;

  @NonNull
  public final ArrowTextView viewAddresses;

  public FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull ArrowTextView viewAboutMe,
      @NonNull ArrowTextView viewAddresses) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewAboutMe = viewAboutMe;
    this.viewAddresses = viewAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each break leaves this labeled block early; normal completion never reaches the code below
    // because the block ends in a return.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAboutMe;
      ArrowTextView viewAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutMe == null) {
        break missingId;
      }

      id = R.id.viewAddresses;
      ArrowTextView viewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewAddresses == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout itself; any other root type
      // fails here with ClassCastException, after all child lookups succeeded.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, toolbar, viewAboutMe, viewAddresses);
    }
    // Converts the failing numeric ID into its resource name, so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
