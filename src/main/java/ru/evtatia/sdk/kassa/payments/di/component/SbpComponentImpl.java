/*
 * Builds a second set of providers in its constructor from a MainComponentImpl, a TokenizeDiModule
 * and a K9. sbpPayloadHolderProvider and sberPayPayloadProvider each wrap a fresh provider chain
 * rooted at the main component's providerModuleProvider. repositoryProvider chains PaymentModule
 * and Aa over the main component's network, gateway and Jackson providers, and
 * bankListRepositoryProvider pairs that repository with the main sessionStoreProvider. The main
 * component must be fully built first; a null one fails with NullPointerException at the first
 * field read.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import fingerprint.signals.TokenHeader;

import com.google.firebase.crashlytics.internal.common.G;

import dagger.internal.d;
import dagger.internal.h;

import app.spay.Aa;
import app.spay.K9;
import app.spay.hg;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayPayload;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpPayloadHolder;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule;
import ru.evtatia.sdk.kassa.payments.di.module.ServiceModule;
import ru.evtatia.sdk.kassa.payments.di.module.RepositoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModule;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeDiModule;

// Providers of the SBP and SberPay screens, built on top of the main component.
public final class SbpComponentImpl {
    public final MainComponentImpl mainComponent;
    public final d sbpPayloadHolderProvider;
    public final d sberPayPayloadProvider;
    public final h repositoryProvider;
    public final d bankListRepositoryProvider;

    public SbpComponentImpl(MainComponentImpl mainComponentImpl, TokenizeDiModule tokenizeDiModule, K9 intArrayComparator) {
        this.mainComponent = mainComponentImpl;
        // moduleProvider is only a local alias; the sberPayPayload chain below reads
        // mainComponentImpl.providerModuleProvider directly and reaches the same object.
        h moduleProvider = mainComponentImpl.providerModuleProvider;
        // Reading inside out: hg wraps moduleProvider, ServiceModule wraps that provider, and the
        // result becomes the helper of a new SbpPayloadHolder.
        this.sbpPayloadHolderProvider = d.a(new SbpPayloadHolder(new androidx.constraintlayout.core.motion.utils.d(dagger.internal.b_2.a(new ServiceModule(intArrayComparator, dagger.internal.b_2.a(new hg(intArrayComparator, moduleProvider, 1)), 0)))));
        TokenHeader tokenHeader = new TokenHeader(dagger.internal.b_2.a(new PreferencesModule(intArrayComparator, dagger.internal.b_2.a(new RepositoryModule(intArrayComparator, mainComponentImpl.providerModuleProvider, 0)), 0)), 4);
        this.sberPayPayloadProvider = d.a(new SberPayPayload(tokenHeader));
        // The nesting reads inside out: the PaymentModule provider feeds Aa together with
        // providerModuleProvider, and that provider in turn feeds RepositoryModule.
        this.repositoryProvider = dagger.internal.b_2.a(new RepositoryModule(tokenizeDiModule, dagger.internal.b_2.a(new Aa(tokenizeDiModule, dagger.internal.b_2.a(new PaymentModule(tokenizeDiModule, mainComponentImpl.networkModuleProvider, mainComponentImpl.gatewayProvider, mainComponentImpl.jacksonFailuresProvider, 0)), mainComponentImpl.providerModuleProvider, 3)), 1));
        // BankListRepository is constructed at component creation, from a G pairing the main
        // sessionStoreProvider with repositoryProvider, so repositoryProvider must be assigned
        // first.
        this.bankListRepositoryProvider = d.a(new BankListRepository(new G(mainComponentImpl.sessionStoreProvider, this.repositoryProvider)));
    }
}
