package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * All six child fields are final and set once in the constructor. This class never reassigns them.
 */
public final class AvatarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * nameText and emailText are both TextView. A swapped call compiles and binds each view to the
   * other's field.
   */
  public AvatarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShapeableImageView avatarImage, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView nameText, @NonNull TextView emailText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.stateFlipper = stateFlipper;
    this.nameText = nameText;
    this.emailText = emailText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
