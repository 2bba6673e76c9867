package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;

public final class ProfileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A Group sets the visibility of the views it references and has no content of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * titleText and subtitleText share the TextView type. Only their position in the call decides
   * which is which, and a swap still compiles.
   */
  public ProfileListBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group group,
      @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.group = group;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayoutCompat root as a View. Use rootView for the specific type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
