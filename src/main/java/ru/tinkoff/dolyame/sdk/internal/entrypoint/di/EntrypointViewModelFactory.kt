/*
 * Plugs the entry-point wiring into ViewModelProvider: both create overloads forward to one
 * DiViewModelFactory built from the entry-point key lookup, ClassResolver and the entry-point
 * creator.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import ru.tinkoff.dolyame.sdk.internal.di.api.ClassResolver
import ru.tinkoff.dolyame.sdk.internal.di.api.DiViewModelFactory

internal class EntrypointViewModelFactory : ViewModelProvider.Factory {
    val factory = DiViewModelFactory(
        ComponentKeyLookup.instance,
        ClassResolver,
        EntrypointViewModelCreator.instance
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.createWithExtras(modelClass, extras)

    companion object {
        // Shared instance, so callers reuse one wired DiViewModelFactory instead of building a new
        // one per request.
        val instance: EntrypointViewModelFactory = EntrypointViewModelFactory()
    }
}
