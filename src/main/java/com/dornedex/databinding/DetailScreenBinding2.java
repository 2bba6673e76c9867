/*
 * Holds a CoordinatorLayout root together with a ListButtonView, a title and a subtitle TextView,
 * and a MaterialToolbar. bind looks these four up in order and either builds the binding or throws
 * naming the first id it could not resolve; getRoot returns the root it was given.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.ListButtonView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class DetailScreenBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ListButtonView listButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are assigned by position; titleText and subtitleText share a type, so swapping them
   * in a call compiles but crosses the fields.
   */
  public DetailScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ListButtonView listButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listButton = listButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * id is updated before each lookup, so a failure keeps the id that was being searched. For
   * example, if listButton and titleText resolve but R.id.subtitleText does not, the exception
   * names subtitleText and the toolbar lookup is skipped.
   */
  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listButton;
      ListButtonView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws ClassCastException for any other root
      // type.
      return new DetailScreenBinding2((CoordinatorLayout) rootView, listButton, titleText, subtitleText, toolbar);
    }
    // Resolves the leftover id to its resource name, so the NullPointerException message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
