/*
 * Holds the state of the phone input screen and handles the continue action. On creation, the text
 * field model is either restored from the saved state handle or seeded from the current session
 * phone and the purchase's client phone. uiState combines those two phones into a TextFieldUiModel
 * and mirrors it into both the saved state and the inherited state. A continue click runs
 * ContinueClickHandler in viewModelScope. The handler either submits a new phone, which
 * re-authenticates and refreshes both phone flows, or goes straight to the split bid when the
 * phone is unchanged.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.tinkoff.dolyame.sdk.internal.common.platform.viewmodel.StateViewModel
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.ChangePhoneAttribute
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.ClientInitializedAttribute
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.PhoneAnalytics
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.data.repository.CredentialsRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.AuthCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.manager.LogoutManager
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.AuthCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

internal class PhoneInputViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val purchaseRepository: PurchaseRepository,
    private val configRepository: ConfigRepository,
    private val authCoordinator: AuthCoordinator,
    private val credentialsRepository: CredentialsRepository,
    private val bidCoordinator: BidCoordinator,
    private val logoutManager: LogoutManager,
    private val phoneAnalytics: PhoneAnalytics,
    router: Router,
    screenProvider: ScreenProvider,
) : StateViewModel<TextFieldUiModel?>() {

    /**
     * Starts true, but is cleared at the end of init and again after each continue handling
     * finishes.
     */
    val isLoading = MutableStateFlow(true)
    val isLoadingState = isLoading.asStateFlow()

    /**
     * Phone from the current session, if any; it stays null until init seeds it or submitPhone
     * refreshes it.
     */
    private val credentialsPhone = MutableStateFlow<String?>(null)
    private val purchasePhone = MutableStateFlow<String?>(null)

    /**
     * The lambda's first argument comes from credentialsPhone and the second from purchasePhone,
     * so the session phone wins over the purchase phone, and an empty string is used when both are
     * null. With WhileSubscribed, the combine and its side effects run only while uiState is being
     * collected, and the initial value is null.
     */
    val uiState = combine(credentialsPhone, purchasePhone) { inputText, credentialsText ->
        TextFieldUiModel(
            inputText ?: credentialsText ?: "",
            (configRepository as ConfigRepositoryImpl).config.getConfig().phoneRegex(),
            true
        ).also {
            // Saving here lets a recreated view model restore this model in init instead of
            // reading the repositories again.
            savedStateHandle[TEXT_FIELD_UI_MODEL] = it
            state.value = it
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        phoneAnalytics.analytics.trackEvent("Telephone_Input_Shown", ClientInitializedAttribute())
        isLoading.value = false
        // A saved model takes priority, so restored text is not overwritten by repository values;
        // in that case both phone flows stay null.
        if (savedStateHandle.contains(TEXT_FIELD_UI_MODEL)) {
            val model = savedStateHandle.get<TextFieldUiModel>(TEXT_FIELD_UI_MODEL)
            state.value = model
        } else {
            credentialsPhone.value = credentialsRepository.credentialsDataSource.getSession()?.phone
            purchasePhone.value = purchaseRepository.purchaseDataSource.getPurchase().clientInfo.phone
        }
        // Checked on every creation, including after a restore, so the notification screen is
        // pushed whenever a view model is created while the purchase flag is set.
        if (purchaseRepository.purchaseDataSource.getPurchase().showPhoneNotification) {
            router.navigateTo(screenProvider.phoneNotificationFragmentScreen())
        }
    }

    /**
     * The steps run in a fixed order: store the new phone, update the purchase copy, log out,
     * authenticate with the new phone, and only then re-read both phone flows, so that uiState
     * shows the values left after auth.
     */
    private suspend fun submitPhone(phone: String) {
        credentialsRepository.phoneDataSource.phoneReference.set(phone)
        val purchaseDataSource = purchaseRepository.purchaseDataSource
        // A failing getPurchase is swallowed here and leaves the purchase unchanged; on success,
        // the purchase is replaced by a copy with only clientInfo.phone changed.
        runCatching { purchaseDataSource.getPurchase() }.onSuccess { purchaseModel ->
            purchaseDataSource.purchaseReference.set(
                purchaseModel.copy(
                    clientInfo = purchaseModel.clientInfo.copy(phone = phone)
                )
            )
        }
        logoutManager.logout()
        (authCoordinator as AuthCoordinatorImpl).auth(phone)
        credentialsPhone.value = credentialsRepository.credentialsDataSource.getSession()?.phone
        // This read is not wrapped in runCatching, so an exception from getPurchase here
        // propagates out of the launched coroutine.
        purchasePhone.value = purchaseRepository.purchaseDataSource.getPurchase().clientInfo.phone
    }

    fun onUiEventChanged(phone: String) {
        // Each call launches its own coroutine, so repeated clicks are handled concurrently rather
        // than queued.
        viewModelScope.launch {
            ContinueClickHandler(this@PhoneInputViewModel, phone).handle()
        }
    }

    private class ContinueClickHandler(
        private val viewModel: PhoneInputViewModel,
        private val phone: String,
    ) {
        /**
         * Example: with session phone P, an input of P skips re-auth and starts the split bid with
         * isChangePhone = false. An input Q submits Q tagged true, and with no session at all any
         * input is submitted tagged null.
         */
        suspend fun handle() {
            val phoneAnalytics = viewModel.phoneAnalytics
            val credentials = viewModel.credentialsRepository.credentialsDataSource.getSession()
            if (credentials == null) {
                phoneAnalytics.analytics.trackEvent(
                    "Telephone_Input_Continue_Button",
                    ChangePhoneAttribute(isChangePhone = null)
                )
                viewModel.submitPhone(phone)
            } else if (credentials.phone != phone) {
                phoneAnalytics.analytics.trackEvent(
                    "Telephone_Input_Continue_Button",
                    ChangePhoneAttribute(isChangePhone = true)
                )
                viewModel.submitPhone(phone)
            } else {
                phoneAnalytics.analytics.trackEvent(
                    "Telephone_Input_Continue_Button",
                    ChangePhoneAttribute(isChangePhone = false)
                )
                (viewModel.bidCoordinator as BidCoordinatorImpl).startPresentSplitBid()
            }
            // Runs after whichever branch completes normally; an exception thrown inside a branch
            // skips it.
            viewModel.isLoading.value = false

        }
    }

    private companion object {
        /**
         * Key under which the latest TextFieldUiModel is kept in the SavedStateHandle.
         */
        const val TEXT_FIELD_UI_MODEL = "text_field_ui_model"
    }

}
