/*
 * Its get builds a new FraudReviewViewModel on every call, reading each of the seven dependencies
 * from the stored providers at that moment. Arguments are positional: component gives the
 * MetricFacade, sessionProvider the ConfigProvider, config the UserInfo, userProvider the
 * SPaySdkReducer, cardProvider the CardSource, tokenProvider the FeaturesHandler and
 * settingsProvider the WalletEvent.
 */
package app.spay;

public final class ProviderFactory3 implements dagger.internal.c {
    public final SessionHandle component;
    public final javax.inject.Provider sessionProvider;
    public final UserInfoProvider config;
    public final javax.inject.Provider userProvider;
    public final javax.inject.Provider cardProvider;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider settingsProvider;
    public ProviderFactory3(SessionHandle component, dagger.internal.h sessionProvider, UserInfoProvider config, dagger.internal.h userProvider, dagger.internal.h cardProvider, dagger.internal.h tokenProvider, dagger.internal.h settingsProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
        this.config = config;
        this.userProvider = userProvider;
        this.cardProvider = cardProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override public Object get() {
        // A provider yielding the wrong type fails here with ClassCastException, not at
        // construction.
        return new FraudReviewViewModel((MetricFacade) component.get(), (ConfigProvider) sessionProvider.get(), (UserInfo) config.get(), (SPaySdkReducer) userProvider.get(), (CardSource) cardProvider.get(), (FeaturesHandler) tokenProvider.get(), (WalletEvent) settingsProvider.get());
    }
}
