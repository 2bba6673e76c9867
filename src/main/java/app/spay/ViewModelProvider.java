/*
 * Dagger factory that builds a new SPayViewModel4 on each get call, pulling one value from each of
 * its five providers.
 */
package app.spay;

public final class ViewModelProvider implements dagger.internal.Factory {
  public final MetricFacadeFactory session;

  public final javax.inject.Provider repository;

  public final javax.inject.Provider analytics;

  public final javax.inject.Provider resources;

  public final NetworkTypeProviderFactory config;

  public ViewModelProvider(MetricFacadeFactory session, dagger.internal.Provider repository,
      dagger.internal.Provider analytics, dagger.internal.Provider resources,
      NetworkTypeProviderFactory config) {
    this.session = session;
    this.repository = repository;
    this.analytics = analytics;
    this.resources = resources;
    this.config = config;
  }

  @Override
  public Object get() {
    // The repository provider supplies the ConfigProvider, analytics the SPaySdkReducer and
    // resources the CardSource. Each cast throws ClassCastException at runtime if a provider
    // yields another type.
    return new SPayViewModel4((MetricFacade) session.get(), (ConfigProvider) repository.get(), (SPaySdkReducer) analytics.get(), (CardSource) resources.get(), (NetworkTypeProvider) config.get());
  }
}
