/*
 * get creates a fresh view model on each call, switching on kind: 0 yields a
 * CodeResendTimerViewModel, any other kind a ResultViewModel. Both read metricFacadeProvider,
 * configProvider and reducerProvider the same way, but extraProvider supplies a CardSource for
 * kind 0 and a ResultMarker otherwise.
 */
package app.spay;

public final class ViewModelFactory implements dagger.internal.c {
    public final int kind;
    public final SessionHandle metricFacadeProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider reducerProvider;
    public final javax.inject.Provider extraProvider;
    public ViewModelFactory(SessionHandle metricFacadeProvider, dagger.internal.h configProvider, dagger.internal.h reducerProvider, dagger.internal.h extraProvider, int kind) { this.kind = kind; this.metricFacadeProvider = metricFacadeProvider; this.configProvider = configProvider; this.reducerProvider = reducerProvider; this.extraProvider = extraProvider; }
    @Override public Object get() {
        switch (kind) {
            case 0: {
                MetricFacade metricFacade = (MetricFacade) metricFacadeProvider.get();
                ConfigProvider config = (ConfigProvider) configProvider.get();
                SPaySdkReducer reducer = (SPaySdkReducer) reducerProvider.get();
                CardSource cardSource = (CardSource) extraProvider.get();
                // Constructor order differs from the provider order: the MetricFacade, fetched
                // first, is passed last.
                return new CodeResendTimerViewModel(config, reducer, cardSource, metricFacade);
            }
            default:
                return new ResultViewModel((MetricFacade)metricFacadeProvider.get(), (ConfigProvider)configProvider.get(), (SPaySdkReducer)reducerProvider.get(), (ResultMarker)extraProvider.get());
        }
    }
}
