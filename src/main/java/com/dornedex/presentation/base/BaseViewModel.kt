/*
 * Base for view models that sends navigation commands through a small shared flow for screens to
 * collect, and wraps suspend work in a loading, success or error Resource stream. loadData builds
 * that stream, and the launchLoadData family collects it in viewModelScope into LiveData, state
 * flows or shared flows, so the work is cancelled with the view model. launchCoroutine runs any
 * block with its failures logged and swallowed. applyLoadState turns a paging refresh state into a
 * Resource held in a state flow.
 */
package com.dornedex.presentation.base

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornedex.data.model.base.Resource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel: ViewModel() {

    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends and tryEmit always succeeds.
     * With no replay, a command emitted while no screen collects is dropped.
     */
    private val eventFlow: MutableSharedFlow<NavigationCommand> = createEventFlow()
    val eventState: SharedFlow<NavigationCommand> = eventFlow.asSharedFlow()

    fun navigate(navigationCommand: NavigationCommand) {
        // The emit is launched so that callers need not be suspend functions.
        viewModelScope.launch { eventFlow.emit(navigationCommand) }
    }

    /** Back, optionally to [destinationId] (called by 16 screens). */
    fun navigateWith(destinationId: Int? = null, inclusive: Boolean = true, directions: NavDirections? = null, deepLinkRequest: NavDeepLinkRequest? = null) =
        navigate(NavigationCommand.BackCommand(destinationId, inclusive, directions, deepLinkRequest))

    /**
     * Collects the result of [loadData] into this flow.
     */
    fun MutableStateFlow<Resource<Any?>>.launchLoadData(
        block:  suspend () -> Any,
    ): Job =
        viewModelScope.launch {
            // tryEmit on a state flow always succeeds but conflates, so a fast block can replace
            // Loading with Success before any collector sees Loading.
            loadData(block).collect {
                tryEmit(it)
            }
        }

    /**
     * Collects the result of [loadData] into this LiveData.
     */
    fun <T> MutableLiveData<Resource<T>>.launchLoadData(
        block: suspend () -> T?
    ): Job {
        return viewModelScope.launch {
            loadData(block).collect {
                // The cast is unchecked, because loadData yields Resource<T?> and generics are
                // erased at runtime.
                @Suppress("UNCHECKED_CAST")
                value = it as Resource<T>
            }
        }
    }

    /**
     * Without this name the member and the extension form compile to the same JVM signature, with
     * the receiver as the first parameter, and would clash.
     */
    @JvmName("launchLoadDataInto")
    fun <T> launchLoadData(mutableLiveData: MutableLiveData<Resource<T>>, block: suspend () -> T?): Job =
        mutableLiveData.launchLoadData(block)

    /** As launchLoadData, into a state or shared flow. */
    @Suppress("UNCHECKED_CAST")
    fun <T> MutableSharedFlow<Resource<T>>.launchLoadDataFlow(block: suspend () -> T?): Job =
        viewModelScope.launch { loadData(block).collect { emit(it as Resource<T>) } }

    /**
     * This renames the method for the same JVM signature clash as launchLoadDataInto.
     */
    @JvmName("launchLoadDataFlowInto")
    fun <T> launchLoadDataFlow(flow: MutableSharedFlow<Resource<T>>, block: suspend () -> T?): Job = flow.launchLoadDataFlow(block)

    /**
     * Converts this flow to a StateFlow in the viewModelScope.
     */
    fun Flow<Resource<Any?>>.toLoadableStateFlow(
        initialValue: Resource<Any?> = Resource.loading()
    ): StateFlow<Resource<Any?>> {
        // WhileSubscribed() with no timeout stops the upstream when the last subscriber leaves and
        // restarts it on the next one, which runs the load again.
        return stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue
        )
    }

    /**
     * Emits loading, then the block's result; errors are logged and emitted as an error resource.
     */
    fun <T> loadData(block: suspend () -> T): Flow<Resource<T>> =
        flow<Resource<T>> {
            emit(Resource.Loading(true))
            // If block throws, Success is never emitted and control passes to the first catch.
            val res = block()
            emit(Resource.Success(res))
        }.catch { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
            // The tag is the runtime subclass name, and falls back when simpleName is null, as for
            // anonymous classes.
            Timber.tag(this@BaseViewModel::class.simpleName ?: "BaseViewModel")
                .e(exception)
            // Rethrowing hands the exception to the next catch, so logging and turning it into an
            // error resource stay separate steps.
            throw exception
        }.catch {
            emit(Resource.error(it))
        }

    companion object {
        /**
         * Each view model instance gets its own flow, because this is called from a property
         * initializer.
         */
        fun createEventFlow(): MutableSharedFlow<NavigationCommand> {
            return MutableSharedFlow(
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

        /**
         * Launches the block in the viewModelScope on the given context.
         * Failures are swallowed, and logged to Crashlytics and Timber when [logCrashes] is set.
         */
        @JvmStatic
        fun BaseViewModel.launchCoroutine(
            context: CoroutineContext = EmptyCoroutineContext,
            logCrashes: Boolean = true,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            return viewModelScope.launch {
                flow {
                    // coroutineScope waits for coroutines started by block and brings their
                    // failures into this flow, where catch can see them.
                    coroutineScope {
                        block()
                    }
                    emit(Unit)
                }.catch {
                    if (logCrashes) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(this@launchCoroutine::class.simpleName ?: "BaseViewModel").e(it)
                    }
                    // After logging, the second empty catch swallows the failure, so the launched
                    // Job completes normally instead of failing the scope.
                    throw it
                }.catch { }
                    .flowOn(context)
                    .collect()
            }
        }

        /**
         * Maps the source refresh state of a paging load to a resource.
         */
        @JvmStatic
        fun MutableStateFlow<Resource<Any?>>.applyLoadState(
            loadState: CombinedLoadStates
        ) {
            // Only source.refresh is checked, so append and prepend states never change the value.
            // Success wraps the whole CombinedLoadStates.
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    value = Resource.Success(loadState)
                }
                is LoadState.Loading -> {
                    value = Resource.loading()
                }
                is LoadState.Error -> {
                    value =
                        Resource.error((loadState.source.refresh as LoadState.Error).error)
                }
            }
        }

        /**
         * Emits a back navigation command to the event flow.
         */
        @JvmStatic
        fun BaseViewModel.navigateWith(
            @IdRes popUpTo: Int? = null,
            inclusive: Boolean = true,
            deepLinkRequest: NavDeepLinkRequest? = null
        ) {
            // Kotlin prefers members to extensions, so a call that also fits the member
            // navigateWith goes there. This form emits directly without launching, and always sets
            // directions to null.
            eventFlow.tryEmit(
                NavigationCommand.BackCommand(
                    destinationId = popUpTo,
                    inclusive = inclusive,
                    directions = null,
                    deepLinkRequest = deepLinkRequest
                )
            )
        }

    }
}
