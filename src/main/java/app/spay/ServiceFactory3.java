/*
 * get builds a new view model on each call, choosing by kind: 0 makes an SPayFlowViewModel, any
 * other kind an AuthViewModel. The stored providers fill different roles per kind, so component
 * must be an SPayRepositoryFactory for kind 0 and a SessionHandle otherwise.
 */
package app.spay;

public final class ServiceFactory3 implements dagger.internal.c {
    public final int kind;
    public final dagger.internal.c component;
    public final javax.inject.Provider cardSource;
    public final javax.inject.Provider reducer;
    public final javax.inject.Provider configProvider;
    public ServiceFactory3(dagger.internal.c component, dagger.internal.h cardSource, dagger.internal.h reducer, dagger.internal.h configProvider, int kind) { this.kind = kind; this.component = component; this.cardSource = cardSource; this.reducer = reducer; this.configProvider = configProvider; }
    @Override public Object get() {
        switch (kind) {
            case 0:
                return new SPayFlowViewModel((SPayRepository)((SPayRepositoryFactory)component).get(), (CardSource)cardSource.get(), (SPaySdkReducer)reducer.get(), (ConfigProvider)configProvider.get());
            default:
                // For example with kind 1, cardSource supplies the ConfigProvider and
                // configProvider supplies the ResultMarker.
                return new AuthViewModel((MetricFacade)((SessionHandle)component).get(), (ConfigProvider)cardSource.get(), (SPaySdkReducer)reducer.get(), (ResultMarker)configProvider.get());
        }
    }
}
