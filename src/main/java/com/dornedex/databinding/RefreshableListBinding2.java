package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornedex.presentation.views.StateViewFlipper;

/**
 * rootView and emptyStateFlipper are both StateViewFlipper. The root is the one getRoot returns.
 */
public final class RefreshableListBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper emptyStateFlipper;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The first and third arguments share a type, so only their position decides which becomes the
   * root.
   */
  public RefreshableListBinding2(@NonNull StateViewFlipper rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper emptyStateFlipper,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyStateFlipper = emptyStateFlipper;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
