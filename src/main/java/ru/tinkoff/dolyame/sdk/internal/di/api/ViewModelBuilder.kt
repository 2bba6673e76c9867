package ru.tinkoff.dolyame.sdk.internal.di.api

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Builds one view model of a component from its saved state. */
internal fun interface ViewModelBuilder {
    fun a(handle: SavedStateHandle): ViewModel
}
