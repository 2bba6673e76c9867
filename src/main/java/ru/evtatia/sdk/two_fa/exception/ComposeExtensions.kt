/*
 * Looks up a view model by an explicit key in the composition's store, so one class can have
 * several instances. The factory lambda runs on each call, but it is used only when the key is
 * new.
 */
package ru.evtatia.sdk.two_fa.exception

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
internal inline fun <reified VM : ViewModel> viewModel(
    key: String,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    },
    noinline viewModelFactory: () -> ViewModelProvider.Factory
): VM = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory()).get(key, VM::class.java)
