/*
 * Gives typed access to a store-details layout: a toolbar, a store image, text views for the
 * review, hours, address, phone, name and directions, and a constraint Group, all under a
 * ConstraintLayout root. bind looks up the nine children by id in a fixed order and passes them
 * with the cast root to the constructor. The first id not found ends the lookups and is named in a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBottomStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Six of the nine fields are TextViews, so their names, not their types, tell them apart.
   */
  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewStoreName;

  @NonNull
  public final TextView textViewHowToGoDescription;

  /**
   * A constraint-layout Group helper, found by id like the views it sits beside.
   */
  @NonNull
  public final Group groupHowToGo;

  /**
   * Arguments are positional and six are TextViews; a swap compiles but shows text in the wrong
   * view, so keep this order matching bind's return call.
   */
  public FragmentBottomStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewReview,
      @NonNull MaterialToolbar toolbar,
      @NonNull ImageView imageViewStore,
      @NonNull TextView textViewHours,
      @NonNull TextView textViewAddress,
      @NonNull TextView textViewPhone,
      @NonNull TextView textViewStoreName,
      @NonNull TextView textViewHowToGoDescription,
      @NonNull Group groupHowToGo) {
    this.rootView = rootView;
    this.textViewReview = textViewReview;
    this.toolbar = toolbar;
    this.imageViewStore = imageViewStore;
    this.textViewHours = textViewHours;
    this.textViewAddress = textViewAddress;
    this.textViewPhone = textViewPhone;
    this.textViewStoreName = textViewStoreName;
    this.textViewHowToGoDescription = textViewHowToGoDescription;
    this.groupHowToGo = groupHowToGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomStoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report the one that failed.
    int id;
    // Any null lookup breaks out of this block to the throw, skipping the constructor.
    missingId: {
      // The review text is checked first, so if it is absent no other lookup runs.
      id = R.id.textViewReview;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageViewStore;
      ImageView imageViewStore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStore == null) {
        break missingId;
      }

      id = R.id.textViewHours;
      TextView textViewHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewHours == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewStoreName;
      TextView textViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreName == null) {
        break missingId;
      }

      id = R.id.textViewHowToGoDescription;
      TextView textViewHowToGoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToGoDescription == null) {
        break missingId;
      }

      // The Group is the last check; if only it is absent, id equals R.id.groupHowToGo at the
      // break.
      id = R.id.groupHowToGo;
      Group groupHowToGo = ViewBindings.findChildViewById(rootView, id);
      if (groupHowToGo == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all nine lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentBottomStoreBinding((ConstraintLayout) rootView, textViewReview, toolbar, imageViewStore, textViewHours, textViewAddress, textViewPhone, textViewStoreName, textViewHowToGoDescription, groupHowToGo);
    }
    // Only the first absent id is named, even when several children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
