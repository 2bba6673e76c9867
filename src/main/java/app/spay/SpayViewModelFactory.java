package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

import providers.FraudMonResultHandlerProvider;

/**
 * Each get builds a new GetPayOnlineUseCase from the current values of the six providers.
 */
public final class SpayViewModelFactory implements Factory {
    public final SPayRepositoryProvider sPayRepositoryProvider;
    public final dagger.internal.h sPaySdkReducerProvider;
    public final Provider sPayDataContractProvider;
    public final Provider sPayStorageProvider;
    public final Provider featuresHandlerProvider;
    public final FraudMonResultHandlerProvider fraudMonResultHandlerProvider;

    /**
     * module is accepted but this factory neither stores nor uses it.
     */
    public SpayViewModelFactory(androidx.browser.customtabs.a_2 module, SPayRepositoryProvider sPayRepositoryProvider,
            dagger.internal.h sPaySdkReducerProvider, dagger.internal.h sPayDataContractProvider,
            dagger.internal.h sPayStorageProvider, dagger.internal.h featuresHandlerProvider,
            FraudMonResultHandlerProvider fraudMonResultHandlerProvider) {
        this.sPayRepositoryProvider = sPayRepositoryProvider;
        this.sPaySdkReducerProvider = sPaySdkReducerProvider;
        this.sPayDataContractProvider = sPayDataContractProvider;
        this.sPayStorageProvider = sPayStorageProvider;
        this.featuresHandlerProvider = featuresHandlerProvider;
        this.fraudMonResultHandlerProvider = fraudMonResultHandlerProvider;
    }

    @Override
    public final Object get() {
        SPayRepository sPayRepository = (SPayRepository) this.sPayRepositoryProvider.get();
        SPaySdkReducer sPaySdkReducer = (SPaySdkReducer) this.sPaySdkReducerProvider.get();
        SPayDataContract sPayDataContract = (SPayDataContract) this.sPayDataContractProvider.get();
        // The value from the storage provider is used as the card source.
        CardSource cardSource = (CardSource) this.sPayStorageProvider.get();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresHandlerProvider.get();
        com.google.android.play.core.integrity.l fraudMonResultHandler =
                (com.google.android.play.core.integrity.l) this.fraudMonResultHandlerProvider.get();
        // The argument order differs from the field order: contract, reducer, repository, card
        // source, fraud handler, features. Keep it in step with the constructor.
        return new GetPayOnlineUseCase(sPayDataContract, sPaySdkReducer, sPayRepository, cardSource,
                fraudMonResultHandler, featuresHandler);
    }
}
