/*
 * Gives a LinearLayout root with two MaterialButtons, two RecyclerViews, a StateViewFlipper and a
 * MaterialToolbar, as typed fields. bind looks up the six children in a fixed order and builds the
 * binding only if each one exists. Otherwise it throws a NullPointerException that names the first
 * id it failed to find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class DualListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstButton and secondButton share a type, as do firstList and secondList; each is tied to its
   * own id of the same name.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments go to fields purely by position, and the two buttons and two lists are pairwise the
   * same type. A swapped pair in a call therefore compiles yet binds each field to the other view.
   */
  public DualListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before searching, so the message always names the first absent view. For
   * example, if both buttons and firstList resolve but R.id.secondList does not, the exception
   * names secondList and stateFlipper and toolbar are not searched.
   */
  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new DualListBinding((LinearLayout) rootView, firstButton, secondButton, firstList, secondList, stateFlipper, toolbar);
    }
    // Looks up the resource name of the id kept from the failed search to build the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
