/*
 * Connects the bid feature's DI wiring to AndroidX's ViewModelProvider.Factory. Both create
 * overloads delegate to one DiViewModelFactory, built from the bid component lookup, the class
 * resolver and a BidPresenterFactory.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import ru.tinkoff.dolyame.sdk.internal.di.api.ClassResolver
import ru.tinkoff.dolyame.sdk.internal.di.api.DiViewModelFactory

internal class BidViewModelFactory(baseUrlToCheck: String) : ViewModelProvider.Factory {

    /**
     * Built once per factory instance; the base URL goes only to the presenter factory, which
     * hands it to each BidViewModel it creates.
     */
    private val factory = DiViewModelFactory(
        componentProvider = ComponentKeyFunction,
        classResolver = ClassResolver,
        presenterFactory = BidPresenterFactory(baseUrlToCheck)
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(modelClass)
    }

    /**
     * Overriding this overload sends calls that carry CreationExtras to createWithExtras, instead
     * of the default that falls back to create(modelClass).
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return factory.createWithExtras(modelClass, extras)
    }
}
