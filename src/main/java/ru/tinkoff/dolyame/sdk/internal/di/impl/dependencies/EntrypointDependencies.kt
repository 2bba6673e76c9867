/*
 * The base contract for the SDK's screens; AuthDependencies and ModuleDependencies extend it, so
 * one Dependencies object serves all of them and hands each screen the same router, repositories
 * and coordinator instances for the whole opening.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

import com.github.terrakok.cicerone.Router
import ru.tinkoff.dolyame.sdk.internal.data.repository.CredentialsRepository
import ru.tinkoff.dolyame.sdk.internal.di.api.ActivityProvider
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.ErrorCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

/** Что нужно входной точке СДК */
internal interface EntrypointDependencies {
    val router: Router
    val screens: ScreenProvider
    val configRepository: ConfigRepository
    val credentialsRepository: CredentialsRepository
    val bidCoordinator: BidCoordinator
    val errorCoordinator: ErrorCoordinator
    val activityProvider: ActivityProvider
}
