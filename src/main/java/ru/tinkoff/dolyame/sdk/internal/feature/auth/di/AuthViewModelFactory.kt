/*
 * Plugs the auth wiring into ViewModelProvider: both create overloads forward to one
 * DiViewModelFactory built from the auth key lookup, ClassResolver and the auth creator.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import ru.tinkoff.dolyame.sdk.internal.di.api.ClassResolver
import ru.tinkoff.dolyame.sdk.internal.di.api.DiViewModelFactory

internal class AuthViewModelFactory : ViewModelProvider.Factory {
    val factory = DiViewModelFactory(
        AuthComponentKeyLookup.instance,
        ClassResolver,
        AuthViewModelCreator.instance
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.createWithExtras(modelClass, extras)

    companion object {
        // Shared instance, so callers reuse one wired DiViewModelFactory instead of building a new
        // one per request.
        val instance: AuthViewModelFactory = AuthViewModelFactory()
    }
}
