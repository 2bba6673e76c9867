/*
 * Binds a LinearLayoutCompat screen containing a toolbar, a StateViewFlipper, a plain ViewFlipper,
 * a constraint Group, a RecyclerView, an ArrowTextView and three text views. bind resolves all
 * nine children by id before constructing anything, so an instance exists only when every one of
 * them was found. The constructor stores them as they are.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.ArrowTextView;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Group is a ConstraintLayout helper that is itself a View, which is why the same
   * findChildViewById lookup can return it.
   */
  @NonNull
  public final Group groupSection;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Two flippers are kept: stateFlipper of the StateViewFlipper type and contentFlipper of the
   * platform ViewFlipper type. They use separate ids and separate fields.
   */
  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final ArrowTextView arrowText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper contentFlipper;

  /**
   * The three TextView parameters are ordered title, subtitle, hint, and bind passes them in that
   * order. A swap would compile without error.
   */
  public ListScreenBinding2(@NonNull LinearLayoutCompat rootView, @NonNull Group groupSection,
      @NonNull RecyclerView itemList, @NonNull StateViewFlipper stateFlipper,
      @NonNull ArrowTextView arrowText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull MaterialToolbar toolbar,
      @NonNull ViewFlipper contentFlipper) {
    this.rootView = rootView;
    this.groupSection = groupSection;
    this.itemList = itemList;
    this.stateFlipper = stateFlipper;
    this.arrowText = arrowText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Nine lookups run in this order: groupSection, itemList, stateFlipper, arrowText, titleText,
   * subtitleText, hintText, toolbar, contentFlipper. A layout lacking only the last one does all
   * eight earlier lookups before throwing with contentFlipper in the message.
   */
  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupSection;
      Group groupSection = ViewBindings.findChildViewById(rootView, id);
      if (groupSection == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.arrowText;
      ArrowTextView arrowText = ViewBindings.findChildViewById(rootView, id);
      if (arrowText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentFlipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      return new ListScreenBinding2((LinearLayoutCompat) rootView, groupSection, itemList, stateFlipper, arrowText, titleText, subtitleText, hintText, toolbar, contentFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text comes from the resource table, so it shows the id's name rather than the
    // number held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
