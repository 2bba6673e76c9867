/*
 * Holds the entry-point dependencies and builds an EntryPointCoordinator from them, reading five
 * through lazy holders and the rest straight from dependencies.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint.di

import ru.tinkoff.dolyame.sdk.internal.di.api.ViewModelBuilder
import ru.tinkoff.dolyame.sdk.internal.entrypoint.EntryPointCoordinator
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.EntrypointDependencies

internal class EntrypointComponent(val dependencies: EntrypointDependencies) {

    /**
     * The lambda reads lazy fields that are initialized below it, so it must not run before the
     * constructor finishes.
     */
    val viewModelCreator = ViewModelBuilder {
        EntryPointCoordinator(lazyB.value, lazyJ.value, lazyK.value, lazyL.value, lazyM.value, dependencies.errorCoordinator, dependencies.activityProvider)
    }

    val lazyB = lazy { dependencies.router }
    val lazyJ = lazy { dependencies.screens }
    val lazyK = lazy { dependencies.configRepository }
    val lazyL = lazy { dependencies.credentialsRepository }
    val lazyM = lazy { dependencies.bidCoordinator }
}
