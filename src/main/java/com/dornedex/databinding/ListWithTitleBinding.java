package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornedex.presentation.views.ListWithTitleView;

/**
 * The root is a ListWithTitleView. titleText and subtitleText share TextView, so constructor order
 * decides which is which. footerContainer is a FrameLayout.
 */
public final class ListWithTitleBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ListWithTitleView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout footerContainer;

  public ListWithTitleBinding(@NonNull ListWithTitleView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
