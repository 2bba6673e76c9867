/*
 * Builds the entry-point view model and picks its starting state from a failure kept in the
 * saved-state handle. With no saved failure it starts as Init and also registers a content load
 * for the configured process; otherwise it starts as InitialError and loads nothing. After
 * creation it observes state changes to keep the handle in step.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure

internal class EntryPointViewModelFactory(
    private val config: Config,
    private val interactor: EntryPointInteractor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A failure saved by an earlier instance makes the screen come back in its error state
        // instead of loading again.
        val failure = handle.get<Failure>(FAILURE)
        val initState: EntryPoint.State = failure?.let {
            EntryPoint.State.InitialError(config.processId, it)
        } ?: EntryPoint.State.Init(config.processId)

        val runtime = c.a(
            ENTRY_POINT,
            {
                val dependencies = this
                val builder = i.a_2<EntryPoint.State, EntryPoint.Action>(initState)
                e.a(builder) { dependencies.a(builder.a) }
                // Content is requested only on a fresh start, so a restored error is not replaced
                // by a new load.
                if (initState is EntryPoint.State.Init) {
                    e.a(builder) { interactor.getContent(config.processId) }
                }
                i(builder.b, builder.a)
            },
            {
                EntryPointBusinessLogic(this.a, this.b, this.c, interactor)
            }
        )

        // Keeps the initial failure in the saved state so it is restored after recreation
        runtime.b.observeForever {
            // Only InitialError states write a failure to the handle. Other states clear any
            // previously saved failure.
            if (it is EntryPoint.State.InitialError) {
                handle[FAILURE] = it.failure
            } else {
                handle.remove<Failure>(FAILURE)
            }
        }

        return runtime as T
    }

    companion object {
        const val ENTRY_POINT = "EntryPoint"
        /**
         * The class-name prefix keeps this key apart from other entries in the same handle.
         */
        internal val FAILURE = EntryPointViewModelFactory::class.java.name + ".failure"
    }
}
