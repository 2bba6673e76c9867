/*
 * Turns each SDK action into a new screen plus a boolean flag chosen case by case, kept in the
 * storage state. handleAction takes one of two paths: some branches call reduce and return at
 * once, and the rest build a copy of the current state that is written to mutableState at the end.
 * Error actions go through applyResult, which writes the state itself. Tool selections are merged
 * with cachedParams before an OTP or payment screen is picked. Storage must be an SPayStorageImpl,
 * and the data contract an SPayState wherever it is used, or the casts throw ClassCastException.
 */
package app.spay

import com.dornedex.R

import kotlin.NoWhenBranchMatchedException

import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

class PaymentActionHandler(
    val storage: SPayStorage,
    val dataContract: SPayDataContract,
    val metrics: MetricFacade,
) : SPaySdkReducer {

    // Last selection that carried every value; fills in what a later selection leaves out.
    var cachedParams: SelectToolAction? = null

    /**
     * Sets the flag for every error except ConnectionError and NoConnectionError. Timeout,
     * declined, bank, service and connection errors get a RetryErrorScreen carrying expectedSum,
     * and the internal, parsing, configuration, storage, serialization and client errors share one
     * fixed text. Example: a PaymentTimeoutError gives a RetryErrorScreen with the flag true,
     * while a ConnectionError gives the same screen type with the flag false. Any other NamedValue
     * throws NoWhenBranchMatchedException before the state is touched.
     */
    fun applyResult(error: NamedValue, expectedSum: Long) {
        val switch = error !is ConnectionError && error !is NoConnectionError
        val screen = when (error) {
            is PaymentTimeoutError, is PaymentDeclinedError, is BankUnavailableError, is ServiceUnavailableError ->
                RetryErrorScreen(error, expectedSum)
            is InternalSdkError, is ParsingError, is UnexpectedResponseError, is EmptyResponseError,
            is ConfigurationError, is StorageError, is SerializationError, is ClientError -> {
                ErrorMessageScreen("Системная или внутренняя ошибка")
            }

            is ConnectionError -> {
                RetryErrorScreen(error, expectedSum)
            }

            is NoConnectionError -> {
                RetryErrorScreen(error, expectedSum)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Screen and flag are replaced together in a single assignment to mutableState.
        with(storage as SPayStorageImpl) {
            mutableState.value = state.value.copy(
                screen = screen,
                flag = switch
            )
        }
    }

    /**
     * Branches that hit an unknown result subtype in a nested when throw
     * NoWhenBranchMatchedException before anything is written. Actions with no branch, and
     * ShowErrorAction with an unlisted screen, return and leave the state as it was.
     */
    override fun handleAction(
        action: SdkAction
    ) {
        val newState = when (action) {
            is ShowStartAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(StartScreen)
                }
                return
            }
            is ConfirmAction -> {
                with(storage as SPayStorageImpl) {
                    state.value.copy(
                        screen = ConfirmScreen(action.destination, action.option),
                        flag = false
                    )
                }
            }
            is NavigateAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(NavigationScreen(destination = action.destination, flag = action.flag))
                }
                return
            }
            is ShowHelperAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(HelperScreen)
                }
                return
            }
            is ShowMessageAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(NavigationScreen(destination = MainDestination, text = action.text))
                }
                return
            }
            is ShowLoadingAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(LoadingScreen)
                }
                return
            }
            is PaymentResultAction -> with(storage as SPayStorageImpl) {
                // Success clears the flag, while error and failure set it; each result is wrapped
                // again in a new object of the same type.
                val (screen, flag) = when (val result = action.result) {
                    is PaymentSuccess -> PaymentResultScreen(PaymentSuccess(result.response)) to false
                    is PaymentError -> PaymentResultScreen(PaymentError(result.error)) to true
                    is PaymentFailure -> PaymentResultScreen(PaymentFailure(result.error)) to true
                    else -> throw NoWhenBranchMatchedException()
                }

                state.value.copy(
                    screen = screen,
                    flag = flag
                )
            }
            is ShowErrorAction -> when (val screen = action.screen) {
                is ErrorMessageScreen, is NetworkErrorScreen, is ServerErrorScreen,
                is ApiErrorScreen, is TimeoutErrorScreen, is SessionErrorScreen -> with(storage as SPayStorageImpl) {
                    // Only the six listed error screen types are shown, each with the flag set;
                    // any other screen hits the else branch, and the action is ignored.
                    state.value.copy(
                        screen = screen,
                        flag = true
                    )
                }
                else -> return
            }
            is ShowContentAction -> with(storage as SPayStorageImpl) {
                state.value.copy(
                    screen = ContentScreen(action.content),
                    flag = false
                )
            }
            is AuthResultAction -> with(storage as SPayStorageImpl) {
                // A failed auth becomes an ApiErrorScreen with the flag set; success and cancel go
                // to their own screens with the flag cleared.
                val (screen, flag) = when (val result = action.result) {
                    is AuthFailed -> ApiErrorScreen(result.error) to true
                    is AuthSucceeded -> AuthSuccessScreen to false
                    is AuthCancelled -> AuthCancelledScreen to false
                    else -> throw NoWhenBranchMatchedException()
                }
                state.value.copy(
                    screen = screen,
                    flag = flag
                )
            }
            is CancelResultAction -> with(storage as SPayStorageImpl) {
                // Both cancel outcomes end on CancelledScreen with the flag cleared; the when only
                // rejects unknown result types.
                val newFlag = when (action.result) {
                    is CancelSucceeded, is CancelFailed -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                state.value.copy(
                    screen = CancelledScreen,
                    flag = newFlag
                )
            }
            is AuthResponseAction -> {
                with(storage as SPayStorageImpl) {
                    reduce(AuthResponseScreen(action.response))
                }
                return
            }
            is BankAppAction -> with(storage as SPayStorageImpl) {
                // The .let { return } discards the value from reduce and leaves before the final
                // state assignment.
                reduce(BankAppScreen(action.data))
            }.let { return }
            is SessionReceivedAction -> with(storage as SPayStorageImpl) {
                reduce(SessionScreen(action.response))
            }.let { return }
            is ErrorResultAction -> {
                // Passes action.delay as expectedSum; applyResult writes the state itself, hence
                // the early return.
                applyResult(action.error, action.delay)
                return
            }
            is PaymentErrorAction -> {
                with(storage as SPayStorageImpl) {
                    state.value.copy(
                        screen = PaymentErrorScreen(action.error),
                        flag = true
                    )
                }
            }
            is ShowCardsAction -> with(storage as SPayStorageImpl) {
                reduce(CardsScreen)
            }.let { return }
            is ShowProfileAction -> with(storage as SPayStorageImpl) {
                reduce(ProfileScreen)
            }.let { return }
            is AuthFailedAction -> with(storage as SPayStorageImpl) {
                state.value.copy(
                    screen = ErrorMessageScreen(
                        "Не удалось пройти аутентификацию"
                    ),
                    flag = true
                )
            }
            is OtpErrorAction -> with(storage as SPayStorageImpl) {
                state.value.copy(
                    screen = OtpErrorScreen(action.error),
                    flag = true
                )
            }
            is ErrorAction -> {
                // Passes a fixed 45_000 as expectedSum instead of a value taken from the action.
                applyResult(action.error, 45_000)
                return
            }
            is CallbackAction -> action.callback()
                .let { return }
            is DeferredCallbackAction -> action.callback()
                .let { return }
            is SelectToolAction -> {
                val timer = action.timer
                val tool = action.tool
                val otpRequired = action.otpRequired
                val limited = action.limited
                // The cache is replaced only when tool, otpRequired and limited are all present,
                // and the timer is copied as it is, null included. This update runs before the
                // fallbacks, so a complete action uses its own values.
                if (limited != null && otpRequired != null && tool != null) {
                    cachedParams = SelectToolAction(otpRequired, tool, limited, timer)
                }
                // Each missing value falls back to the cache, and !! throws NullPointerException
                // when neither source has one. Example: after a full selection (otpRequired true,
                // tool A, limited false, timer 30), an action carrying only tool B gives needOtp
                // true, tool B, isLimited false and timer 30.
                val needOtp = otpRequired ?: cachedParams?.otpRequired!!
                val paymentTool = tool ?: cachedParams?.tool!!
                val isLimited = limited ?: cachedParams?.limited!!
                // Only the timer may stay null, when neither the action nor the cache has one.
                val actualTimer = timer ?: cachedParams?.timer
                // OTP takes priority over the payment strategy; a DeprecatedPaymentMethod strategy
                // chooses the screen only when no OTP is needed, and that screen gets no timer.
                val screen = if (needOtp) {
                    val contract = dataContract as SPayState
                    contract.otpRequested = true
                    // Throws NullPointerException if merchantData has not been set on the
                    // contract.
                    val merchantData = contract.merchantData!!
                    val authorization = contract.getAuthorization()
                    val orderId = merchantData.orderId
                    val sessionId = contract.getSessionId()
                    val paymentId = paymentTool.paymentId.toLong()
                    // The callback holds this handler together with the resolved tool, limit and
                    // timer.
                    OtpRequestScreen(
                        CreateOtpRequest(authorization, CreateOtpSdkRequestBody(orderId, sessionId, paymentId)),
                        OtpRequestCallback(this, paymentTool, isLimited, actualTimer)
                    )
                } else if ((dataContract as SPayState).payStrategy.value is DeprecatedPaymentMethod) {
                    DeprecatedPaymentScreen(paymentTool, isLimited)
                } else {
                    PaymentScreen(paymentTool, isLimited, actualTimer)
                }
                with(storage as SPayStorageImpl) {
                    reduce(screen)
                }
                return
            }
            is ShowPlanAction -> with(storage as SPayStorageImpl) {
                // The empty content screen is reduced first, and the PlanScreen copy built after
                // it is written at the end, so the plan is the last state set here. timerChanged
                // is true exactly when a limit is given.
                reduce(ContentScreen(TextContent(EmissionText(R.string.spay_empty_string, emptyList()))))
                val timerChanged = action.limit != null
                state.value.copy(
                    screen = PlanScreen(action.destination, action.limit, timerChanged),
                    flag = false
                )
            }
            is SystemErrorAction -> with(storage as SPayStorageImpl) {
                state.value.copy(
                    screen = ErrorMessageScreen(
                        "Системная или внутренняя ошибка"
                    ),
                    flag = true
                )
            }
            is DeeplinkAction -> with(storage as SPayStorageImpl) {
                reduce(DeeplinkScreen(action.data))
            }.let { return }
            is AuthRequiredAction -> with(storage as SPayStorageImpl) {
                state.value.copy(
                    screen = AuthRequiredScreen,
                    flag = true
                )
            }
            is FraudCheckAction -> with(storage as SPayStorageImpl) {
                val res = when (val result = action.result) {
                    is FraudCheckPassed -> FraudCheckScreen(PassedFraudStatus)
                    is FraudCheckDenied -> FraudCheckScreen(DeniedFraudStatus(result.checkResult))
                    is FraudCheckReview -> FraudCheckScreen(ReviewFraudStatus(result.checkResult))
                    is FraudCheckBlocked -> FraudCheckScreen(BlockedFraudStatus(result.checkResult))
                    is FraudCheckConfirm -> FraudCheckScreen(ConfirmFraudStatus(result.checkResult))
                    else -> throw NoWhenBranchMatchedException()
                }
                // The flag is set only for the confirm and blocked statuses; passed, denied and
                // review results clear it.
                state.value.copy(
                    screen = res,
                    flag = res.status is ConfirmFraudStatus || res.status is BlockedFraudStatus,
                )
            }
            is RevokeTokenAction -> when (val result = action.result) {
                is RevokeTokenFailure -> {
                    // Both outcomes only record a metric and run the result's callback; the screen
                    // state is not changed.
                    metrics.trackMetric(
                        MetricEvent(
                            MetricAction.RS_FAIL_REVOKE_TOKEN_SDK,
                            MetricView.PROFILE_VIEW,
                            ActionType.RS_GOOD
                        )
                    )
                    result.onFailure.invoke()
                }
                else -> {
                    metrics.trackMetric(
                        MetricEvent(
                            MetricAction.RS_GOOD_REVOKE_TOKEN_SDK,
                            MetricView.PROFILE_VIEW,
                            ActionType.RS_GOOD
                        )
                    )
                    result.onComplete.invoke()
                }
            }.let { return }
            ExitAction -> with(storage as SPayStorageImpl) {
                reduce(ExitScreen)
            }.let { return }
            is BackAction -> with(storage as SPayStorageImpl) { reduce(BackScreen) }.let { return }
            is ResetFlagAction -> with(storage as SPayStorageImpl) {
                // Keeps the current screen and only clears the flag.
                state.value.copy(flag = false)
            }
            is ShowBnplAction -> with(storage as SPayStorageImpl) {
                reduce(BnplScreen(action.plan))
            }.let { return }
            is ShowBnplHelperAction -> {
                (dataContract as SPayState).helperScenario = HelperScenario.BNPL
                // helperScenario is switched to BNPL before this call, so it is already set when
                // HelperScreen is reduced.
                with(storage as SPayStorageImpl) {
                    reduce(HelperScreen)
                }
                return
            }
            is ShowConsentAction -> with(storage as SPayStorageImpl) {
                reduce(ConsentScreen)
            }.let { return }
            is SelectIdAction -> {
                (dataContract as SPayState).selectedIndexFlow.value = action.id
                // Only the selected index flow changes; the screen stays as it is.
                return
            }
            else -> return
        }
        // Reached only by branches that yield a copied state; the reduce branches and applyResult
        // have already returned.
        with(storage as SPayStorageImpl) {
            mutableState.value = newState
        }
    }
}
