/*
 * Binds one landing quote item: author, caption and text views plus a plain View, viewQuoteLine.
 * bind resolves the four children by id in a fixed order and builds the holder only when every
 * lookup succeeds. The first null aborts with a NullPointerException carrying the resource name of
 * the missing id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemLandingQuoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAuthor;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewText;

  /**
   * Typed as plain View, so a widget of any kind with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewQuoteLine;

  public ItemLandingQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAuthor,
      @NonNull TextView textViewCaption,
      @NonNull TextView textViewText,
      @NonNull View viewQuoteLine) {
    this.rootView = rootView;
    this.textViewAuthor = textViewAuthor;
    this.textViewCaption = textViewCaption;
    this.textViewText = textViewText;
    this.viewQuoteLine = viewQuoteLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textViewText is absent, author and caption are found, id is set to
    // R.id.textViewText, the null check breaks, and the message names that id.
    missingId: {
      id = R.id.textViewAuthor;
      TextView textViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewText;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.viewQuoteLine;
      View viewQuoteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteLine == null) {
        break missingId;
      }

      return new ItemLandingQuoteBinding((ConstraintLayout) rootView, textViewAuthor, textViewCaption, textViewText, viewQuoteLine);
    }
    // Only reached via a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
