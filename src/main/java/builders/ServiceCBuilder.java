/*
 * Hilt builder whose build() wraps the app-wide component in a new MessagingServiceInjectorImpl on
 * each call.
 */
package builders;

import android.app.Service;

import com.dornedex.AppComponent;
import com.dornedex.MessagingServiceInjectorImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component that injects the push messaging services.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final AppComponent singletonComponent;

  public ServiceCBuilder(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    // The service argument is ignored, so each built component holds only the singleton graph.
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new MessagingServiceInjectorImpl(singletonComponent);
  }
}
