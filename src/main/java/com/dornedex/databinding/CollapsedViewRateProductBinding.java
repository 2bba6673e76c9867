/*
 * Resolves four children of a LinearLayout root into typed fields. bind only casts the root; the
 * private constructor then calls find for each child in field order. The first absent id throws a
 * NullPointerException carrying its resource name, so no binding is returned.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/** Views of collapsed_view_rate_product, included in fragment_bottom_rate_order. */
public final class CollapsedViewRateProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewRateOrderCollapsedTitle;

  @NonNull
  public final ImageView imageViewRateOrderCollapsedItem;

  @NonNull
  public final TextView textViewRateOrderCollapsedSubtitle;

  @NonNull
  public final AppCompatRatingBar ratingBarRateOrderCollapsed;

  /**
   * Private, so bind is the only entry point; a failed lookup aborts construction, so no partial
   * binding escapes.
   */
  private CollapsedViewRateProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.textViewRateOrderCollapsedTitle = find(rootView, R.id.textViewRateOrderCollapsedTitle);
    this.imageViewRateOrderCollapsedItem = find(rootView, R.id.imageViewRateOrderCollapsedItem);
    this.textViewRateOrderCollapsedSubtitle = find(rootView, R.id.textViewRateOrderCollapsedSubtitle);
    this.ratingBarRateOrderCollapsed = find(rootView, R.id.ratingBarRateOrderCollapsed);
  }

  /**
   * T is inferred from the field the result is assigned to, so a view of another class fails there
   * with ClassCastException.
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
  public static CollapsedViewRateProductBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a root that is not a LinearLayout, before any child is looked
    // up.
    return new CollapsedViewRateProductBinding((LinearLayout) rootView);
  }
}
