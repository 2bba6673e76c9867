/*
 * Forwards each event emitted by the coordinator's error flow to handleEvent, suspending the
 * caller for as long as collection runs.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.ErrorCoordinator

internal suspend fun collectCoordinatorFlow(coordinator: EntryPointCoordinator) {
    (coordinator.flowCoordinator as ErrorCoordinator).eventFlow.collect {
        coordinator.handleEvent(it)
    }
}
