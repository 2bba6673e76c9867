package ru.tinkoff.dolyame.sdk.internal.feature.errors.di

import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.EntrypointDependencies

/** What the error screens read: the closing coordinator, the loaded config and the router. */
internal class ErrorsComponent(val dependencies: EntrypointDependencies) {
    val coordinatorLazy = lazy { dependencies.errorCoordinator }
    val repositoryLazy = lazy { (dependencies.configRepository as ConfigRepositoryImpl).config }
    val routerLazy = lazy { dependencies.router }
}
