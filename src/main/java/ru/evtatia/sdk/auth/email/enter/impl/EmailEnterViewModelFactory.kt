package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating the view model of the email enter feature.
 *
 * @param interactor The interactor used for business logic of the ViewModel.
 * @param analyticsLogger The logger for analytics events, if any.
 */
internal class EmailEnterViewModelFactory(
    private val interactor: BaseEmailEnterInteractor,
    private val analyticsLogger: EmailEnterAnalyticsLogger?
) : ViewModelProvider.Factory {
    /**
     * Creates the runtime view model of the email enter feature.
     *
     * @return the created ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ru.evtatia.sdk.march.c.a(
        FEATURE_EMAIL_ENTER,
        EmailEnterInitialState,
        {
            // Built inside the lambda handed to the runtime, not up front. The interactor and the
            // optional analytics logger pass through unchanged.
            EmailEnterBusinessLogic(
                this.a,
                this.b,
                this.c,
                interactor,
                analyticsLogger
            )
        }) as T

    companion object {
        /**
         * Feature name given to the runtime with the initial state.
         */
        private const val FEATURE_EMAIL_ENTER = "EmailEnter"
    }
}
