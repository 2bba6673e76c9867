/*
 * Dagger Factory that, on each get, pulls a repository, reducer, data contract, storage, features
 * handler and fraud-monitoring result handler from its providers. It builds a GetPayOnlineUseCase
 * from them. Whether those values are shared between calls depends on how each provider is scoped.
 */
package app.spay;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class SpayViewModelFactory implements Factory {
    public final SPayRepositoryProvider sPayRepositoryProvider;
    public final dagger.internal.Provider sPaySdkReducerProvider;
    public final Provider sPayDataContractProvider;
    public final Provider sPayStorageProvider;
    public final Provider featuresHandlerProvider;
    public final FraudMonResultHandlerProvider fraudMonResultHandlerProvider;

    public SpayViewModelFactory(SdkModule module, SPayRepositoryProvider sPayRepositoryProvider,
            dagger.internal.Provider sPaySdkReducerProvider, dagger.internal.Provider sPayDataContractProvider,
            dagger.internal.Provider sPayStorageProvider, dagger.internal.Provider featuresHandlerProvider,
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
        // Each cast throws ClassCastException if a provider returns another type.
        SPayRepository sPayRepository = (SPayRepository) this.sPayRepositoryProvider.get();
        SPaySdkReducer sPaySdkReducer = (SPaySdkReducer) this.sPaySdkReducerProvider.get();
        SPayDataContract sPayDataContract = (SPayDataContract) this.sPayDataContractProvider.get();
        SPayStorage cardSource = (SPayStorage) this.sPayStorageProvider.get();
        FeaturesHandler featuresHandler = (FeaturesHandler) this.featuresHandlerProvider.get();
        l fraudMonResultHandler = (l) this.fraudMonResultHandlerProvider.get();
        // The constructor order is data contract, reducer, repository, storage, fraud handler,
        // features handler, which differs from the order in which the values are fetched.
        return new GetPayOnlineUseCase(sPayDataContract, sPaySdkReducer, sPayRepository, cardSource,
                fraudMonResultHandler, featuresHandler);
    }
}
