/*
 * Only createWithExtras builds models: classResolver turns the extras' store owner into a registry
 * key, componentProvider finds the component, and presenterFactory returns the model or null for a
 * class it doesn't know; each missing step throws IllegalStateException.
 */
package ru.tinkoff.dolyame.sdk.internal.di.api

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Finds the component registered for the view model's owner and lets [presenterFactory] build
 * the model from it.
 */
internal class DiViewModelFactory<C>(
    private val componentProvider: (Any) -> Any?,
    private val classResolver: (Any) -> Any,
    private val presenterFactory: (C, Class<*>, SavedStateHandle) -> Any?,
) {

    /**
     * Always throws: without extras there is no owner to find the component by.
     */
    fun <T : ViewModel> create(modelClass: Class<T>): T =
        error("${modelClass.simpleName} needs creation extras")

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> createWithExtras(modelClass: Class<T>, extras: CreationExtras): T {
        val owner = checkNotNull(extras[VIEW_MODEL_STORE_OWNER_KEY])
        val component = checkNotNull(componentProvider(classResolver(owner))) { "No component for $owner" }
        return checkNotNull(presenterFactory(component as C, modelClass, extras.createSavedStateHandle())) {
            "Unknown view model ${modelClass.simpleName}"
        } as T
    }
}
