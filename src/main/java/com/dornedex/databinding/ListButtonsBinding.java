/*
 * Holds two MaterialButtons, a RecyclerView and two TextViews under a ConstraintLayout root. bind
 * finds them by ID in a fixed order and throws a NullPointerException naming the first missing ID;
 * otherwise it casts the root and builds the holder.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ListButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonProductWhatsApp;

  @NonNull
  public final MaterialButton buttonViewProductPhone;

  @NonNull
  public final RecyclerView recyclerViewProductSize;

  @NonNull
  public final TextView textViewProductStoreSubtitle;

  @NonNull
  public final TextView textViewProductStoreTitle;

  /**
   * Parameters are positional: button1 fills buttonProductWhatsApp, button2
   * buttonViewProductPhone, list recyclerViewProductSize, title textViewProductStoreSubtitle and
   * total textViewProductStoreTitle, so the subtitle view must be passed before the title view.
   */
  public ListButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.buttonProductWhatsApp = button1;
    this.buttonViewProductPhone = button2;
    this.recyclerViewProductSize = list;
    this.textViewProductStoreSubtitle = title;
    this.textViewProductStoreTitle = total;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListButtonsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message after the block reports the first absent
    // child.
    int id;
    missingId: {
      id = R.id.buttonProductWhatsApp;
      MaterialButton buttonProductWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductWhatsApp == null) {
        break missingId;
      }

      id = R.id.buttonViewProductPhone;
      MaterialButton buttonViewProductPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProductPhone == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductSize;
      RecyclerView recyclerViewProductSize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductSize == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, matching the constructor order in which it
      // comes first.
      id = R.id.textViewProductStoreSubtitle;
      TextView textViewProductStoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductStoreSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewProductStoreTitle;
      TextView textViewProductStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductStoreTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed; a root of another
      // class fails with ClassCastException.
      return new ListButtonsBinding((ConstraintLayout) rootView, buttonProductWhatsApp, buttonViewProductPhone, recyclerViewProductSize, textViewProductStoreSubtitle, textViewProductStoreTitle);
    }
    // getResourceName yields the package:type/entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
