/*
 * Immutable bundle of twelve dependencies: eight dagger.internal.h values, two dagger.internal.d
 * values, a Dg and an ApiClientModule. The constructor copies each argument into its same-named
 * field with no checks, so the class does nothing but carry them; DependencyHolder wraps one
 * instance.
 */
package ru.evtatia.sdk.kassa.payments.di;

import app.spay.Dg;

import ru.evtatia.sdk.kassa.payments.di.module.ApiClientModule;

public final class AppDependencies {
    public final dagger.internal.h firstProvider;
    public final dagger.internal.d firstInstanceProvider;
    public final dagger.internal.h secondProvider;
    public final dagger.internal.h thirdProvider;
    public final dagger.internal.h fourthProvider;
    public final dagger.internal.h fifthProvider;
    public final dagger.internal.h sixthProvider;
    public final Dg spayModule;
    public final dagger.internal.h seventhProvider;
    public final ApiClientModule apiClientModule;
    public final dagger.internal.h eighthProvider;
    public final dagger.internal.d secondInstanceProvider;

    /**
     * Order matters here: eight parameters share the type dagger.internal.h and two share
     * dagger.internal.d, so swapping two of them still compiles but puts a provider into the wrong
     * field.
     */
    public AppDependencies(dagger.internal.h firstProvider, dagger.internal.d firstInstanceProvider, dagger.internal.h secondProvider, dagger.internal.h thirdProvider, dagger.internal.h fourthProvider, dagger.internal.h fifthProvider, dagger.internal.h sixthProvider, Dg spayModule, dagger.internal.h seventhProvider, ApiClientModule apiClientModule, dagger.internal.h eighthProvider, dagger.internal.d secondInstanceProvider) {
        this.firstProvider = firstProvider;
        this.firstInstanceProvider = firstInstanceProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.spayModule = spayModule;
        this.seventhProvider = seventhProvider;
        this.apiClientModule = apiClientModule;
        this.eighthProvider = eighthProvider;
        this.secondInstanceProvider = secondInstanceProvider;
    }
}
