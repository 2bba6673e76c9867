package app.spay;

public final class ViewModelProvider implements dagger.internal.c {
  public final SessionHandle session;

  public final javax.inject.Provider repository;

  public final javax.inject.Provider analytics;

  public final javax.inject.Provider resources;

  public final NetworkTypeProviderFactory config;

  public ViewModelProvider(SessionHandle session, dagger.internal.h repository,
      dagger.internal.h analytics, dagger.internal.h resources,
      NetworkTypeProviderFactory config) {
    this.session = session;
    this.repository = repository;
    this.analytics = analytics;
    this.resources = resources;
    this.config = config;
  }

  @Override
  public Object get() {
    // Names do not match types: repository gives ConfigProvider, analytics gives Reducer,
    // resources gives CardSource. Each call builds a new view model.
    return new SPayViewModel4((MetricFacade) session.get(), (ConfigProvider) repository.get(), (SPaySdkReducer) analytics.get(), (CardSource) resources.get(), (NetworkTypeProvider) config.get());
  }
}
