/*
 * Inflates the card-selection list item layout and keeps typed references to its views, so callers
 * read fields instead of searching the view tree. The static inflate method inflates the layout,
 * attaches it if asked, then looks up each required child by id in turn. If any lookup returns
 * null it breaks out of the labelled block and throws with that view's resource name. The layout
 * root is itself the card, so rootView and cardView hold the same object.
 */
package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornedex.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SpayBonusCompositeView;

public final class CardSelectionItemBinding implements androidx.viewbinding.ViewBinding {

  public final CardView rootView;

  public final CardLogoCompositeView cardLogo;

  public final ConstraintLayout contentContainer;

  public final CardView cardView;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView cardDescription;

  public final AppCompatTextView cardTitle;

  public final SpayBonusCompositeView bonusView;

  public CardSelectionItemBinding(CardView rootView,
      CardLogoCompositeView cardLogo, ConstraintLayout contentContainer,
      CardView cardView, AppCompatImageView statusIcon,
      AppCompatTextView cardDescription, AppCompatTextView cardTitle,
      SpayBonusCompositeView bonusView) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.contentContainer = contentContainer;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.bonusView = bonusView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent still lets the inflater build layout params from it. The view
    // is then attached by hand only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spay_rv_item_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Every break out of this block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.spay_rics_card_logo_cv;
      CardLogoCompositeView cardLogo = (CardLogoCompositeView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.spay_rics_cl_content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casts the layout root rather than looking it up; a root that is not a CardView fails here
      // with ClassCastException.
      CardView cardView = (CardView) root;

      id = R.id.spay_rics_iv_status;
      AppCompatImageView statusIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.spay_rics_tv_card_description;
      AppCompatTextView cardDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.spay_rics_tv_card_title;
      AppCompatTextView cardTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.spay_sbcv_bonus;
      SpayBonusCompositeView bonusView = (SpayBonusCompositeView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bonusView == null) {
        break missingId;
      }

      return new CardSelectionItemBinding(cardView, cardLogo, contentContainer, cardView,
                statusIcon, cardDescription, cardTitle, bonusView);
    }
    // Converts the failing id into its resource name so the message says which view is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
