package app.spay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a card click so that the chosen BankCard reaches the host's view model as a
 * SelectedCardEvent.
 */
public final class CardSelectCallback extends Lambda implements Function1 {
    public final WidgetRecyclerView host;

    public CardSelectCallback(WidgetRecyclerView widgetRecyclerView) {
        super(1);
        this.host = widgetRecyclerView;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if anything other than a BankCard is passed in.
        BankCard item = (BankCard) value;
        this.host.eventSink().handleEvent(new SelectedCardEvent(item));
        return Unit.INSTANCE;
    }
}
