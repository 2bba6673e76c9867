package app.spay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a card click so that the chosen BankCardItem reaches the host's event sink as a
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
        // The cast throws ClassCastException if anything other than a BankCardItem is passed in.
        BankCardItem item = (BankCardItem) value;
        ((EventSink) this.host.eventSink()).send(new SelectedCardEvent(item));
        return Unit.INSTANCE;
    }
}
