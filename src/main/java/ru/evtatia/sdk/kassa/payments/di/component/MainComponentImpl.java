/*
 * Builds a dependency graph once, in its constructor. The context, TestParameters and string
 * arguments become providers through d.a, and context and testParameters are also kept as raw
 * fields. Every other field except configHolder is a provider made by passing a module object to
 * dagger.internal.b_2.a. Each module receives providers assigned earlier, so the lines follow
 * dependency order, and every field is final and public. SbpComponentImpl reads several of these
 * fields to build its own providers.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import androidx.compose.runtime.p0;

import com.google.android.play.core.integrity.l;

import dagger.internal.d;
import dagger.internal.h;

import app.spay.Ad;
import app.spay.Ah;
import app.spay.C1;
import app.spay.Ji;
import app.spay.T2;
import app.spay.Vh;
import app.spay.W6;
import app.spay.Y3;
import app.spay.Zf;
import app.spay.ea;
import app.spay.eh;
import app.spay.hg;
import app.spay.ji;
import app.spay.p7;
import app.spay.r7;
import app.spay.u1;
import app.spay.uc;
import app.spay.wf;
import app.spay.y9;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.di.module.ApiClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.JacksonFailuresProvider;
import ru.evtatia.sdk.kassa.payments.di.module.LifecycleModule;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModule;
import ru.evtatia.sdk.kassa.payments.di.module.ProviderModule;
import ru.evtatia.sdk.kassa.payments.di.module.RepositoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayModule;
import ru.evtatia.sdk.kassa.payments.di.module.ServiceModule;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindComponent;

// Main component: wires the SDK's providers from the given modules, context and parameters.
public final class MainComponentImpl {
    public final Context context;
    public final TestParameters testParameters;
    public final d contextProvider;
    public final h apiClientProvider;
    public final h serviceProvider;
    public final d testParametersProvider;
    public final h dependencyProvider;
    public final h networkMonitorProvider;
    public final h preferencesProvider;
    public final h contextModuleProvider;
    public final h sdkModuleProvider;
    public final h sessionStoreProvider;
    public final y9 configHolder;
    public final h authProvider;
    public final h userProvider;
    public final h lifecycleProvider;
    public final h tokenProvider;
    public final h linkProvider;
    public final h sberPayProvider;
    public final h bankListProvider;
    public final h switchProvider;
    public final h providersProvider;
    public final h jacksonFailuresProvider;
    public final h integrityProvider;
    public final h networkModuleProvider;
    public final d stringProvider;
    public final h gatewayProvider;
    public final h providerModuleProvider;
    public final h repositoryProvider;
    public final h perfModuleProvider;
    public final h appModuleProvider;
    public final h contextPerfModuleProvider;
    public final h sessionProvider;

    public MainComponentImpl(io.sentry.config.b_2 sentryConfig, UnbindComponent unbindComponent, l integrityModule, T2 networkModule, org.jose4j.keys.a_2 keysModule, Zf throwableFormatter, Zf throwableFormatter2, p0 runtimeModule, org.slf4j.helpers.a_2 helpersModule, ji defaultImageListener, ji defaultImageListener2, Context context, TestParameters testParameters, String str) {
        this.context = context;
        this.testParameters = testParameters;
        // Since the fields are final, the compiler rejects reading one above its assignment, so
        // contextProvider comes first; later lines pass this provider rather than the raw context.
        this.contextProvider = d.a(context);
        // apiClientProvider feeds serviceProvider, sdkModuleProvider, sessionStoreProvider,
        // userProvider and switchProvider below, so it must be assigned before all of them.
        this.apiClientProvider = dagger.internal.b_2.a(new ApiClientModule(defaultImageListener, this.contextProvider, 1));
        this.serviceProvider = dagger.internal.b_2.a(new ServiceModule(networkModule, this.apiClientProvider, 1));
        // testParametersProvider has to precede dependencyProvider and every later consumer, among
        // them sessionStoreProvider, configHolder, switchProvider, providersProvider and
        // integrityProvider.
        this.testParametersProvider = d.a(testParameters);
        this.dependencyProvider = dagger.internal.b_2.a(new Vh(throwableFormatter, this.contextProvider, this.testParametersProvider));
        // networkMonitorProvider is shared: preferencesProvider and repositoryProvider both
        // receive this same provider object.
        this.networkMonitorProvider = dagger.internal.b_2.a(new W6(integrityModule, 3));
        this.preferencesProvider = dagger.internal.b_2.a(new PreferencesModule(integrityModule, this.networkMonitorProvider, 1));
        this.contextModuleProvider = dagger.internal.b_2.a(new ea(throwableFormatter, this.contextProvider, 1));
        this.sdkModuleProvider = dagger.internal.b_2.a(new r7(networkModule, this.apiClientProvider, 1));
        this.sessionStoreProvider = dagger.internal.b_2.a(new Y3(networkModule, this.apiClientProvider, this.testParametersProvider, this.contextProvider));
        // configHolder is passed as is, not wrapped by b_2.a; authProvider, sberPayProvider and
        // bankListProvider all receive this one y9 object.
        this.configHolder = new y9(unbindComponent, this.contextProvider, this.testParametersProvider, 2);
        this.authProvider = dagger.internal.b_2.a(new npi.spay.c(runtimeModule, this.configHolder, 3));
        this.userProvider = dagger.internal.b_2.a(new p7(networkModule, this.apiClientProvider, 1));
        // lifecycleProvider needs userProvider, and both tokenProvider and linkProvider need
        // authProvider and lifecycleProvider, which fixes this sequence.
        this.lifecycleProvider = dagger.internal.b_2.a(new LifecycleModule(runtimeModule, this.contextProvider, this.userProvider, 0));
        this.tokenProvider = dagger.internal.b_2.a(new uc(runtimeModule, this.authProvider, this.lifecycleProvider, 2));
        this.linkProvider = dagger.internal.b_2.a(new Ad(runtimeModule, this.authProvider, this.lifecycleProvider, 1));
        // sberPayProvider combines configHolder, tokenProvider and linkProvider, and is in turn
        // consumed by bankListProvider, gatewayProvider and sessionProvider.
        this.sberPayProvider = dagger.internal.b_2.a(new SberPayModule(helpersModule, this.configHolder, this.tokenProvider, this.linkProvider, 0));
        this.bankListProvider = dagger.internal.b_2.a(new u1(defaultImageListener2, this.sberPayProvider, this.configHolder, this.testParametersProvider));
        this.switchProvider = dagger.internal.b_2.a(new Ji(networkModule, this.testParametersProvider, this.apiClientProvider, 1));
        this.providersProvider = dagger.internal.b_2.a(new C1(keysModule, this.contextProvider, this.testParametersProvider, 2));
        // jacksonFailuresProvider takes no arguments, yet integrityProvider,
        // providerModuleProvider and the payment module in SbpComponentImpl all reuse it.
        this.jacksonFailuresProvider = dagger.internal.b_2.a(new JacksonFailuresProvider());
        // integrityProvider is the widest node, needing contextProvider, switchProvider,
        // testParametersProvider, providersProvider and jacksonFailuresProvider;
        // networkModuleProvider then depends on it.
        this.integrityProvider = dagger.internal.b_2.a(new wf(throwableFormatter2, this.contextProvider, this.switchProvider, this.testParametersProvider, this.providersProvider, this.jacksonFailuresProvider));
        this.networkModuleProvider = dagger.internal.b_2.a(new eh(keysModule, this.testParametersProvider, this.integrityProvider));
        // The str argument is wrapped only here, and gatewayProvider and sessionProvider are its
        // two consumers.
        this.stringProvider = d.a(str);
        this.gatewayProvider = dagger.internal.b_2.a(new npi.spay.i(keysModule, this.contextProvider, this.testParametersProvider, this.stringProvider, this.sberPayProvider, 3));
        // providerModuleProvider joins networkModuleProvider and gatewayProvider, so it must
        // follow both; SbpComponentImpl roots several chains at it.
        this.providerModuleProvider = dagger.internal.b_2.a(new ProviderModule(throwableFormatter, this.networkModuleProvider, this.gatewayProvider, this.jacksonFailuresProvider));
        this.repositoryProvider = dagger.internal.b_2.a(new RepositoryModule(integrityModule, this.networkMonitorProvider, 2));
        // Two separate com.google.firebase.perf.injection.modules.e objects are built with
        // different constructor arguments, one for perfModuleProvider and one for
        // contextPerfModuleProvider.
        this.perfModuleProvider = dagger.internal.b_2.a(new com.google.firebase.perf.injection.modules.e(integrityModule, 4));
        this.appModuleProvider = dagger.internal.b_2.a(new hg(throwableFormatter));
        this.contextPerfModuleProvider = dagger.internal.b_2.a(new com.google.firebase.perf.injection.modules.e(throwableFormatter, this.contextProvider));
        this.sessionProvider = dagger.internal.b_2.a(new Ah(keysModule, this.contextProvider, this.testParametersProvider, this.stringProvider, this.sberPayProvider));
    }
}
