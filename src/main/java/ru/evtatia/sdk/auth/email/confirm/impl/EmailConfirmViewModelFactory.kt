/*
 * Creates email-confirmation view models by passing the feature name, the shared
 * ViewModelInitializer and a block that builds EmailConfirmBusinessLogic to
 * ru.evtatia.sdk.march.c.a, then casting the result to the requested type.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmailConfirmViewModelFactory(
    private val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ru.evtatia.sdk.march.c.a(FEATURE_EMAIL_CONFIRM, ViewModelInitializer.instance) {
            // The block's receiver supplies the first three constructor arguments, and the factory
            // adds its interactor and its analytics logger, which may be null.
            EmailConfirmBusinessLogic(
                this.a,
                this.b,
                this.c,
                interactor,
                analyticsLogger
            )
        } as T

    companion object {
        private const val FEATURE_EMAIL_CONFIRM = "EmailConfirm"
    }
}
