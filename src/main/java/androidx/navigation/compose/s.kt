package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

object s {

    /**
     * Provides [entry] as view model store, lifecycle and saved state owner to [content].
     */
    @Composable
    @JvmStatic
    fun a(
        entry: NavBackStackEntry,
        saveableStateHolder: SaveableStateHolder,
        content: @Composable () -> Unit
    ) {
        // All three owners are the same entry, so view models, lifecycle and saved state inside
        // content are scoped to it.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides entry,
            LocalLifecycleOwner provides entry,
            LocalSavedStateRegistryOwner provides entry,
        ) { b(saveableStateHolder, content) }
    }

    /**
     * Keeps the saved state of [content] under a key held by a view model of the current owner.
     */
    @Composable
    @JvmStatic
    fun b(
        saveableStateHolder: SaveableStateHolder,
        content: @Composable () -> Unit
    ) {
        // Created once per view model store owner and reused on later compositions.
        val viewModel = viewModel { a_2(createSavedStateHandle()) }
        // Reassigned on every composition so the view model always refers to the current holder.
        viewModel.c = androidx.navigation.compose.internal.c(saveableStateHolder)
        saveableStateHolder.SaveableStateProvider(viewModel.b, content)
    }
}
