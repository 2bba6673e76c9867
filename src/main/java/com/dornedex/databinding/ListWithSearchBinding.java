package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Same fields, types and constructor order as SearchListBinding, but a distinct type; code written
 * for one does not accept the other.
 */
public final class ListWithSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ListWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView itemList,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
