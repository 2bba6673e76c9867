/*
 * Binds one gift card transaction row: bind finds the title, discount and subtitle text views
 * under the given root and keeps them, with the root cast to ConstraintLayout, in final fields. A
 * missing view stops the lookups and raises NullPointerException naming that view's resource id.
 * getRoot hands back that root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemGiftCardTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTransactionTitle;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewTransactionSubtitle;

  public ItemGiftCardTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTransactionTitle,
      @NonNull TextView textViewDiscount,
      @NonNull TextView textViewTransactionSubtitle) {
    this.rootView = rootView;
    this.textViewTransactionTitle = textViewTransactionTitle;
    this.textViewDiscount = textViewDiscount;
    this.textViewTransactionSubtitle = textViewTransactionSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run title, discount, subtitle. id is reassigned before each one, so a
    // break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.textViewTransactionTitle;
      TextView textViewTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionTitle == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewTransactionSubtitle;
      TextView textViewTransactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionSubtitle == null) {
        break missingId;
      }

      return new ItemGiftCardTransactionBinding((ConstraintLayout) rootView, textViewTransactionTitle, textViewDiscount, textViewTransactionSubtitle);
    }
    // Only reached through a break. The resource name turns the int id into the entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
