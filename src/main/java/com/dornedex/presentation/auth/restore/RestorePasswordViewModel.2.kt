/*
 * View model for the restore-password screen. openEnterEmail wraps
 * ActionRestorePasswordToEnterEmail in NavigationCommand.ToDirections and passes it to
 * BaseViewModel's navigate. result is the read side of the restore-response event.
 */
package com.dornedex.presentation.auth.restore

import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent

class RestorePasswordViewModel(
    private val authRepository: AuthRepository,
    private val destinations: RestorePasswordMarker,
    private val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
) : BaseViewModel() {
    private val mutableResult: SingleLiveEvent<Resource<RestorePasswordResponse>> = SingleLiveEvent()
    /**
     * Both names point to one SingleLiveEvent instance, so any value set on mutableResult reaches
     * observers of result.
     */
    val result: SingleLiveEvent<Resource<RestorePasswordResponse>> = mutableResult

    /**
     * Called from the RestoreClickHandler branch for actionType 0, with the stack taken from the
     * fragment's args.
     */
    fun openEnterEmail(bottomNavigationStack: String) {
        navigate(NavigationCommand.ToDirections(ActionRestorePasswordToEnterEmail(bottomNavigationStack)))
    }
}
