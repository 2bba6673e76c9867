/*
 * Exposes the module's router and credentials repository, each read from the dependencies on first
 * access.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid.di

import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.ModuleDependencies

internal class BidComponent(
    val dependencies: ModuleDependencies
) {
    val api by lazy { dependencies.router }
    val user by lazy { dependencies.credentialsRepository }
}
