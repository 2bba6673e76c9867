package app.spay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.catalog.filters.adapter.ClickDispatcher;

/**
 * Binds bank card rows. compact only changes how the bonuses view is drawn.
 */
public final class CardListAdapter extends CardListAdapterBase {
    public final boolean compact;
    public final CardSelectCallback cardPositionListener;

    public CardListAdapter(boolean z, CardSelectCallback cardPositionListener) {
        super(CardItemInflater.INSTANCE);
        this.compact = z;
        this.cardPositionListener = cardPositionListener;
    }

    @Override
    public final Integer getItemId(Object obj) {
        // The id is the card's hash code. Equal cards share an id, and different cards can
        // collide.
        return ((BankCardItem) obj).hashCode();
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        CardItemBinding binding = (CardItemBinding) viewBinding;
        BankCardItem item = (BankCardItem) obj;
        Context context = binding.cardLogo.getContext();
        CardView cardView = binding.spayRicsCvCardItem;
        Resources resources = cardView.getResources();
        cardView.setCardBackgroundColor(resources.getColor(item.backgroundColor, null));
        binding.spayRicsIvStatus.setImageResource(item.statusImage);
        TextView cardTitle = binding.cardTitle;
        cardTitle.setText(UiEvent.resolveText(item.title, context));
        TextView cardDescription = binding.cardDescription;
        String name = item.name;
        String number = item.number;
        Integer cardsCount = item.cardsCount;
        Number pluralsResId = item.pluralsResId;
        String description;
        // With a plurals resource, a card-count phrase is added. cardsCount goes through orZero
        // both to pick the plural form and as its format argument.
        if (pluralsResId != null) {
            int iIntValue = pluralsResId.intValue();
            String quantityString = context.getResources()
                    .getQuantityString(iIntValue, UiEvent.orZero(cardsCount), Integer.valueOf(UiEvent.orZero(cardsCount)));
            // Enabled cards format only the number. Disabled ones put the name first, so the
            // numberResId string must have matching placeholders for both forms.
            description = item.isEnabled
                    ? context.getString(item.numberResId, number, quantityString)
                    : context.getString(item.numberResId, name, number, quantityString);
        } else {
            description = item.isEnabled
                    ? context.getString(item.numberResId, number)
                    : context.getString(item.numberResId, name, number);
        }
        cardDescription.setText(description);
        binding.cardLogo.setLogo(item.cardLogo);
        binding.bonuses.setBonuses(UiEvent.orZero(item.precalculatedBonuses), this.compact);
        View contentContainer = binding.contentContainer;
        // Each bind attaches a new listener that captures this row's item, so a recycled view
        // reports the card it now shows.
        contentContainer.setClickable(true);
        contentContainer.setFocusable(true);
        contentContainer.setOnClickListener(new ClickDispatcher(9, this, item));
    }

    @Override
    public final boolean matches(Object obj) {
        return obj instanceof BankCardItem;
    }
}
