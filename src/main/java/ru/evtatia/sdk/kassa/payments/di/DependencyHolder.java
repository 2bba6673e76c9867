/*
 * Wraps one AppDependencies reference in a final field, stored without a null check.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class DependencyHolder {
    public final AppDependencies dependencies;

    public DependencyHolder(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }
}
