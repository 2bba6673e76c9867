/*
 * Binds a layout whose root is a ListWithTitleView holding a RecyclerView, two TextViews and a
 * FrameLayout. inflate adds the layout's views to the given parent and binds that parent, so the
 * parent must be the ListWithTitleView. bind looks up the four children in a fixed order and
 * throws on the first one it cannot find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornedex.presentation.views.ListWithTitleView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The root is a ListWithTitleView. titleText and subtitleText share TextView, so constructor order
 * decides which is which. footerContainer is a FrameLayout.
 */
public final class ViewListWithTitleBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ListWithTitleView rootView;

  @NonNull
  public final RecyclerView recyclerViewProductItems;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final FrameLayout viewAll;

  /**
   * recyclerView is stored as recyclerViewProductItems and footerContainer as viewAll. The field
   * names differ from the parameter names, so callers should go by position.
   */
  public ViewListWithTitleBinding(@NonNull ListWithTitleView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.recyclerViewProductItems = recyclerView;
    this.textViewTitle = titleText;
    this.textViewSubtitle = subtitleText;
    this.viewAll = footerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, which is why bind is given parent.
    inflater.inflate(R.layout.view_list_with_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler, title, subtitle, viewAll. If only viewAll is absent, three lookups
    // succeed first and id is left at R.id.viewAll, whose resource name goes into the exception.
    missingId: {
      id = R.id.recyclerViewProductItems;
      RecyclerView recyclerViewProductItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductItems == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewAll;
      FrameLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // A parent that is not a ListWithTitleView throws ClassCastException here, after all
      // children were found.
      return new ViewListWithTitleBinding((ListWithTitleView) rootView, recyclerViewProductItems, textViewTitle, textViewSubtitle, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
