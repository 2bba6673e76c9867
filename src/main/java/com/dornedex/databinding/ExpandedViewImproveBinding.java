/*
 * Resolves five children of a LinearLayout root into typed fields: a container, a rating bar, a
 * RecyclerView, an EditText and a button. bind casts the root, and the private constructor calls
 * find for each child in field order. The first absent id throws a NullPointerException with its
 * resource name.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

/** Views of expanded_view_improve, included in fragment_bottom_rate_order. */
public final class ExpandedViewImproveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final AppCompatRatingBar ratingBarImprove;

  @NonNull
  public final RecyclerView recyclerViewImproveList;

  @NonNull
  public final EditText editTextImprove;

  @NonNull
  public final MaterialButton buttonImproveSendReview;

  /**
   * Private, so every instance comes from bind with all five views resolved.
   */
  private ExpandedViewImproveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.constraintLayoutContainer = find(rootView, R.id.constraintLayoutContainer);
    this.ratingBarImprove = find(rootView, R.id.ratingBarImprove);
    this.recyclerViewImproveList = find(rootView, R.id.recyclerViewImproveList);
    this.editTextImprove = find(rootView, R.id.editTextImprove);
    this.buttonImproveSendReview = find(rootView, R.id.buttonImproveSendReview);
  }

  /**
   * The lookup searches only below rootView, so the id constraintLayoutContainer, also used in
   * expanded_view_rate_product, resolves to this layout's own view.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedViewImproveBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ExpandedViewImproveBinding((LinearLayout) rootView);
  }
}
