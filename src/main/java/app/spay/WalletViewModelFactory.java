/*
 * Dagger factory that builds one of two view models, chosen by the constructor that created it.
 * The first constructor sets caseIndex to 0, and get then returns SPayViewModel2. The second sets
 * it to 1, and get returns SPayViewModel3. The same provider fields feed different constructor
 * slots in each case, so the field names describe positions, not types.
 */
package app.spay;

public final class WalletViewModelFactory implements dagger.internal.c {
  public final int caseIndex;

  public final SessionHandle metricFacadeProvider;

  public final javax.inject.Provider configProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final javax.inject.Provider fourthProvider;

  public final javax.inject.Provider fifthProvider;

  /**
   * Stored as the generic type and cast back in get to PaymentSdkFactory or DependencyFactory,
   * matching the constructor that set caseIndex.
   */
  public final dagger.internal.c factoryProvider;

  /**
   * Takes the PaymentSdkFactory in fourth position; the other constructor takes its factory last.
   */
  public WalletViewModelFactory(SessionHandle metricFacadeProvider,
      dagger.internal.h configProvider, dagger.internal.h secondProvider,
      PaymentSdkFactory factoryProvider, dagger.internal.h thirdProvider,
      dagger.internal.h fourthProvider, dagger.internal.h fifthProvider) {
    this.caseIndex = 0;
    this.metricFacadeProvider = metricFacadeProvider;
    this.configProvider = configProvider;
    this.secondProvider = secondProvider;
    this.factoryProvider = factoryProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public WalletViewModelFactory(SessionHandle metricFacadeProvider,
      dagger.internal.h configProvider, dagger.internal.h secondProvider,
      dagger.internal.h thirdProvider, dagger.internal.h fourthProvider,
      dagger.internal.h fifthProvider,
      DependencyFactory factoryProvider) {
    this.caseIndex = 1;
    this.metricFacadeProvider = metricFacadeProvider;
    this.configProvider = configProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    switch (caseIndex) {
      case 0:
        // In this case secondProvider yields the SPaySdkReducer, thirdProvider the
        // FeaturesHandler, fourthProvider the CardSource and fifthProvider the
        // SPaySdkConfigRepository.
        return new SPayViewModel2((MetricFacade) metricFacadeProvider.get(), (ConfigProvider) configProvider.get(), (SPaySdkReducer) secondProvider.get(), (PaymentSdk) ((PaymentSdkFactory) factoryProvider).get(), (FeaturesHandler) thirdProvider.get(), (CardSource) fourthProvider.get(), (SPaySdkConfigRepository) fifthProvider.get());
      default:
        // Any caseIndex other than 0 lands here. secondProvider now yields the CardSource,
        // thirdProvider the SPaySdkReducer, fourthProvider the FeaturesHandler and fifthProvider
        // the WalletEvent.
        return new SPayViewModel3((MetricFacade) metricFacadeProvider.get(), (ConfigProvider) configProvider.get(), (CardSource) secondProvider.get(), (SPaySdkReducer) thirdProvider.get(), (FeaturesHandler) fourthProvider.get(), (WalletEvent) fifthProvider.get(), (PageTitleFetcher) ((DependencyFactory) factoryProvider).get());
    }
  }
}
