package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.ArrowTextView;
import com.dornedex.presentation.views.ExpandedTextView;
import com.dornedex.presentation.views.ListWithTitleView;
import com.dornedex.presentation.views.RatingView;

/**
 * Binding for a detail screen with a ConstraintLayout root. It holds lists, titled lists, a rating
 * view, an expandable message and two buttons.
 */
public final class DetailScreenBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ListWithTitleView detailsListView;

  @NonNull
  public final Group group;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ExpandedTextView rightMessage;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ArrowTextView supportTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final ListWithTitleView viewListTitled;

  @NonNull
  public final ListWithTitleView viewListTitled2;

  @NonNull
  public final ListWithTitleView viewListTitled3;

  @NonNull
  public final RatingView viewRating;

  /**
   * Nineteen positional arguments with many repeated types: four ListWithTitleViews, five
   * TextViews, two RecyclerViews and two MaterialButtons. Swaps among same-typed arguments compile
   * silently, so keep this order. itemSeparator is typed as plain View, so any view fits there.
   */
  public DetailScreenBinding3(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull ListWithTitleView detailsListView,
      @NonNull Group group, @NonNull View itemSeparator, @NonNull RecyclerView list,
      @NonNull RecyclerView list2, @NonNull TextView phoneTitle, @NonNull TextView reason,
      @NonNull ExpandedTextView rightMessage, @NonNull TextView rightTitle,
      @NonNull ArrowTextView supportTitle, @NonNull TextView title,
      @NonNull TextView tvDeleteAccount, @NonNull ListWithTitleView viewListTitled,
      @NonNull ListWithTitleView viewListTitled2, @NonNull ListWithTitleView viewListTitled3,
      @NonNull RatingView viewRating) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.detailsListView = detailsListView;
    this.group = group;
    this.itemSeparator = itemSeparator;
    this.list = list;
    this.list2 = list2;
    this.phoneTitle = phoneTitle;
    this.reason = reason;
    this.rightMessage = rightMessage;
    this.rightTitle = rightTitle;
    this.supportTitle = supportTitle;
    this.title = title;
    this.tvDeleteAccount = tvDeleteAccount;
    this.viewListTitled = viewListTitled;
    this.viewListTitled2 = viewListTitled2;
    this.viewListTitled3 = viewListTitled3;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
