/*
 * Binds BankCard items into card-selection item views: background color, status icon, title, a
 * description built from string resources, logo and bonuses, plus a click that hands the item to
 * the CardSelectCallback. The base adapter receives the binding inflate reference. Only BankCard
 * objects match, and getItemId derives each id from the card's hashCode.
 */
package app.spay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class CardListAdapter extends CardListAdapterBase {
    public final boolean compact;
    public final CardSelectCallback cardPositionListener;

    public CardListAdapter(boolean z, CardSelectCallback cardPositionListener) {
        super(CardSelectionItemBinding::inflate);
        this.compact = z;
        this.cardPositionListener = cardPositionListener;
    }

    @Override
    public final Integer getItemId(Object obj) {
        // Two cards with equal hashCode values get the same id.
        return ((BankCard) obj).hashCode();
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        CardSelectionItemBinding binding = (CardSelectionItemBinding) viewBinding;
        BankCard item = (BankCard) obj;
        Context context = binding.cardLogo.getContext();
        CardView cardView = binding.cardView;
        Resources resources = cardView.getResources();
        cardView.setCardBackgroundColor(resources.getColor(item.getBackgroundColor(), null));
        binding.statusIcon.setImageResource(item.getStatusImage());
        TextView cardTitle = binding.cardTitle;
        cardTitle.setText(SpayUtilsKt.resolveText(item.getTitle(), context));
        TextView cardDescription = binding.cardDescription;
        String name = item.getName();
        String number = item.getNumber();
        Integer cardsCount = item.getCardsCount();
        Number pluralsResId = item.getPluralsResId();
        String description;
        // There are four format cases. Enabled cards use the number, plus the plural text when a
        // plurals id exists. Disabled cards put the name first; for example, a disabled card with
        // plurals formats numberResId with name, number and quantityString.
        if (pluralsResId != null) {
            int iIntValue = pluralsResId.intValue();
            // cardsCount goes through orZero both as the plural selector and as the format
            // argument, so the chosen plural form and the shown count come from the same value.
            String quantityString = context.getResources()
                    .getQuantityString(iIntValue, SpayUtilsKt.orZero(cardsCount), Integer.valueOf(SpayUtilsKt.orZero(cardsCount)));
            description = item.getEnabled()
                    ? context.getString(item.getNumberResId(), number, quantityString)
                    : context.getString(item.getNumberResId(), name, number, quantityString);
        } else {
            description = item.getEnabled()
                    ? context.getString(item.getNumberResId(), number)
                    : context.getString(item.getNumberResId(), name, number);
        }
        cardDescription.setText(description);
        binding.cardLogo.setLogo(item.getCardLogo());
        binding.bonusView.setBonuses(SpayUtilsKt.orZero(item.getPrecalculatedBonuses()), this.compact);
        View contentContainer = binding.contentContainer;
        contentContainer.setClickable(true);
        contentContainer.setFocusable(true);
        // The listener captures this bind's item, so a recycled view that is rebound to another
        // card reports the new card.
        contentContainer.setOnClickListener(v -> cardPositionListener.invoke(item));
    }

    @Override
    public final boolean matches(Object obj) {
        return obj instanceof BankCard;
    }
}
