/*
 * Abstract ViewModel base that keeps the metric facade and data contract passed at construction as
 * public final fields, so every subclass reads the same instances through them.
 */
package app.spay;

import androidx.lifecycle.ViewModel;

public abstract class BaseSpayViewModel extends ViewModel {
    /**
     * Public and final, so subclasses and outside callers can read it but cannot replace it after
     * construction.
     */
    public final MetricFacade metricFacade;
    public final SPayDataContract sPayDataContract;

    public BaseSpayViewModel(MetricFacade metricFacade, SPayDataContract sPayDataContract, SPaySdkReducer sPaySdkReducer) {
        super();
        this.metricFacade = metricFacade;
        this.sPayDataContract = sPayDataContract;
    }

    public void handleEvent(UiEvent event) {
        if (!event.equals(TabRouteEvent.INSTANCE) && !event.equals(DefaultAction.INSTANCE)
                && !event.equals(TabRouteChangeEvent.INSTANCE) && !event.equals(DefaultRule.INSTANCE)
                && !event.equals(SecureCardStateEvent.INSTANCE)) {
            event.equals(CardScreenEvent.INSTANCE);
        }
    }
}
