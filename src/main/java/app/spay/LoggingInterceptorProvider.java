/*
 * Supplies the HTTP logging interceptor held by the app component, and throws rather than
 * returning null.
 */
package app.spay;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements javax.inject.Provider {
  public final ComponentHolder provider;

  public LoggingInterceptorProvider(ComponentHolder provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Assumes the holder is an SPayAppComponent; any other ComponentHolder fails here with
    // ClassCastException.
    HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) ((SPayAppComponent) provider).loggingInterceptorProvider.get();
    if (interceptor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return interceptor;
  }
}
