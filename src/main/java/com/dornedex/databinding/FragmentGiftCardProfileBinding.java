/*
 * Exposes the StateViewFlipper, toolbar, gift-card RecyclerView and button of a screen whose root
 * is a ConstraintLayout as public final fields. The static bind method looks each child up under
 * the given root in a fixed order and builds the binding only when all four are found. A missing
 * child stops the search and ends in a NullPointerException naming that child's resource; getRoot
 * hands back the root for use as the content view.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentGiftCardProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbarGiftCardProfile;

  @NonNull
  public final RecyclerView recyclerViewGiftCardList;

  @NonNull
  public final MaterialButton buttonGetGiftCard;

  public FragmentGiftCardProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbarGiftCardProfile,
      @NonNull RecyclerView recyclerViewGiftCardList,
      @NonNull MaterialButton buttonGetGiftCard) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbarGiftCardProfile = toolbarGiftCardProfile;
    this.recyclerViewGiftCardList = recyclerViewGiftCardList;
    this.buttonGetGiftCard = buttonGetGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardProfileBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the break jumps past the return to the error code, and id still holds
    // the id just tried. For example, with stateViewFlipper and toolbarGiftCardProfile present but
    // recyclerViewGiftCardList absent, the third break fires and id equals
    // R.id.recyclerViewGiftCardList.
    missingId: {
      id = R.id.stateViewFlipper;
      // The result is assigned to a StateViewFlipper local, so a view with this id but of another
      // class throws ClassCastException here rather than reaching the null check.
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.toolbarGiftCardProfile;
      MaterialToolbar toolbarGiftCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGiftCardProfile == null) {
        break missingId;
      }

      id = R.id.recyclerViewGiftCardList;
      RecyclerView recyclerViewGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGiftCardList == null) {
        break missingId;
      }

      id = R.id.buttonGetGiftCard;
      MaterialButton buttonGetGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetGiftCard == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views, so every field of the new
      // binding is non-null.
      return new FragmentGiftCardProfileBinding((ConstraintLayout) rootView, stateViewFlipper, toolbarGiftCardProfile, recyclerViewGiftCardList, buttonGetGiftCard);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // exception shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
