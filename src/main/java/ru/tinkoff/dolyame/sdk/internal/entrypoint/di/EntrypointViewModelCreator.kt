/*
 * Maps a requested class to a builder: only EntryPointCoordinator, matched by exact class, is
 * built from the component with the SavedStateHandle.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint.di

import androidx.lifecycle.SavedStateHandle
import ru.tinkoff.dolyame.sdk.internal.entrypoint.EntryPointCoordinator

internal class EntrypointViewModelCreator : Function3<EntrypointComponent, Class<*>, SavedStateHandle, Any?> {
    override fun invoke(component: EntrypointComponent, model: Class<*>, args: SavedStateHandle): Any? =
        when (model) {
            // Any other class, including a subclass of EntryPointCoordinator, falls to null.
            EntryPointCoordinator::class.java -> component.viewModelCreator.a(args)
            else -> null
        }

    companion object {
        val instance: EntrypointViewModelCreator = EntrypointViewModelCreator()
    }
}
