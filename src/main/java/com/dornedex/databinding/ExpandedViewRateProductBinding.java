/*
 * Resolves seven children of a NestedScrollView root into typed fields: a container, item count
 * and subtitle texts, an image, a rating bar, an EditText and a send button. bind casts the root,
 * and the private constructor looks up each child through find in field order. The first absent id
 * throws a NullPointerException naming it, and no binding is returned.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

/** Views of expanded_view_rate_product, included in fragment_bottom_rate_order. */
public final class ExpandedViewRateProductBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView textViewRateOrderExpandedItemCount;

  @NonNull
  public final ImageView imageViewRateOrderExpandedItem;

  @NonNull
  public final TextView textViewRateOrderExpandedSubtitle;

  @NonNull
  public final AppCompatRatingBar ratingBarRateOrderExpanded;

  @NonNull
  public final EditText editTextRateOrderExpanded;

  @NonNull
  public final MaterialButton buttonRateOrderExpandedSendReview;

  /**
   * Construction either resolves all seven views or throws; bind is the only caller.
   */
  private ExpandedViewRateProductBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.constraintLayoutContainer = find(rootView, R.id.constraintLayoutContainer);
    this.textViewRateOrderExpandedItemCount = find(rootView, R.id.textViewRateOrderExpandedItemCount);
    this.imageViewRateOrderExpandedItem = find(rootView, R.id.imageViewRateOrderExpandedItem);
    this.textViewRateOrderExpandedSubtitle = find(rootView, R.id.textViewRateOrderExpandedSubtitle);
    this.ratingBarRateOrderExpanded = find(rootView, R.id.ratingBarRateOrderExpanded);
    this.editTextRateOrderExpanded = find(rootView, R.id.editTextRateOrderExpanded);
    this.buttonRateOrderExpandedSendReview = find(rootView, R.id.buttonRateOrderExpandedSendReview);
  }

  /**
   * Searches only below rootView, so constraintLayoutContainer, an id shared with
   * expanded_view_improve, resolves to this layout's copy even inside fragment_bottom_rate_order.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // T comes from the target field, so a view of the wrong type fails with ClassCastException at
    // the assignment.
    return view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedViewRateProductBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a NestedScrollView.
    return new ExpandedViewRateProductBinding((NestedScrollView) rootView);
  }
}
