/*
 * Holds typed references to eighteen child views of a ConstraintLayout screen: buttons, lists,
 * text views, a Group and several custom views from the presentation package. bind checks each
 * resource ID in turn and stops at the first with no matching descendant, throwing a
 * NullPointerException that names it. Only when all eighteen are found does it cast the root and
 * build the holder. Field names do not follow the resource IDs, so the comments in bind record
 * which ID fills which field.
 */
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
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

  @NonNull
  public static DetailScreenBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields and IDs differ in name throughout: button1 comes from buttonAddToSubscribe and
      // button2 from buttonCollaboration.
      id = R.id.buttonAddToSubscribe;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.buttonCollaboration;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // detailsListView is filled from the fashionBlock ID.
      id = R.id.fashionBlock;
      ListWithTitleView detailsListView = ViewBindings.findChildViewById(rootView, id);
      if (detailsListView == null) {
        break missingId;
      }

      // The Group with ID groupPreorder is looked up like any other child, so it must sit below
      // the root.
      id = R.id.groupPreorder;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // itemSeparator holds the view with ID imageViewPreorderBackground; it is typed only as
      // View, so any view class is accepted here.
      id = R.id.imageViewPreorderBackground;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      // list comes from recyclerViewColors and list2 from recyclerViewModelParams; both are
      // RecyclerViews, so swapping these IDs would swap the two lists without any error.
      id = R.id.recyclerViewColors;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recyclerViewModelParams;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      // phoneTitle, reason, rightTitle and tvDeleteAccount are plain TextViews filled from
      // textViewCare, textViewColorName, textViewInShops and textViewSize respectively.
      id = R.id.textViewCare;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.textViewColorName;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // rightMessage must be an ExpandedTextView; a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-ID error.
      id = R.id.textViewDetails;
      ExpandedTextView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.textViewInShops;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // supportTitle is the ArrowTextView with ID textViewPreorderInfo, and title below comes from
      // textViewPreorderMessage.
      id = R.id.textViewPreorderInfo;
      ArrowTextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.textViewPreorderMessage;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The three ListWithTitleView fields follow the ID order viewAllLookBlock, viewPreferBlock,
      // viewRecentlyWatchedBlock.
      id = R.id.viewAllLookBlock;
      ListWithTitleView viewListTitled = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitled == null) {
        break missingId;
      }

      id = R.id.viewPreferBlock;
      ListWithTitleView viewListTitled2 = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitled2 == null) {
        break missingId;
      }

      id = R.id.viewRecentlyWatchedBlock;
      ListWithTitleView viewListTitled3 = ViewBindings.findChildViewById(rootView, id);
      if (viewListTitled3 == null) {
        break missingId;
      }

      id = R.id.viewReviews;
      RatingView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-ID error.
      return new DetailScreenBinding3((ConstraintLayout) rootView, button1, button2, detailsListView, group, itemSeparator, list, list2, phoneTitle, reason, rightMessage, rightTitle, supportTitle, title, tvDeleteAccount, viewListTitled, viewListTitled2, viewListTitled3, viewRating);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
