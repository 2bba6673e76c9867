/*
 * Defines the actions handed to SPaySdkReducer.handleAction, together with the outcome types some
 * of them carry. Actions without data are objects, so each exists once; the others are classes
 * wrapping a destination, error, response or callback, mostly typed Any?. Payment, auth, cancel
 * and fraud-check outcomes are sealed classes, so a when over any one of them can be exhaustive.
 * RevokeTokenResult is open instead, and RevokeTokenFailure adds a failure callback to it. The
 * error objects at the end extend NamedValue, which is the type ErrorResultAction and ErrorAction
 * carry.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** What the SDK's screens and calls ask the reducer (PaymentActionHandler) to do. */
interface SdkAction

/**
 * Objects like this one can be matched by identity, since only one instance exists.
 */
object ShowStartAction : SdkAction
class ConfirmAction(val destination: Any?, val option: Any?) : SdkAction
class NavigateAction(val destination: Any?, val flag: Boolean) : SdkAction
object ShowHelperAction : SdkAction
class ShowMessageAction(val text: String) : SdkAction
object ShowLoadingAction : SdkAction
class PaymentResultAction(val result: PaymentOutcome) : SdkAction
class ShowErrorAction(val screen: SdkScreen) : SdkAction
class ShowContentAction(val content: Any?) : SdkAction
class AuthResultAction(val result: AuthOutcome) : SdkAction
class CancelResultAction(val result: CancelOutcome) : SdkAction
class AuthResponseAction(val response: Any?) : SdkAction
class BankAppAction(val data: Any?) : SdkAction
class SessionReceivedAction(val response: Any?) : SdkAction
/**
 * Differs from ErrorAction only in carrying a delay alongside the error.
 */
class ErrorResultAction(val error: NamedValue, val delay: Long) : SdkAction
class PaymentErrorAction(val error: Any?) : SdkAction
object ShowCardsAction : SdkAction
object ShowProfileAction : SdkAction
object AuthFailedAction : SdkAction
class OtpErrorAction(val error: Any?) : SdkAction
class ErrorAction(val error: NamedValue) : SdkAction
/**
 * CallbackAction and DeferredCallbackAction have the same shape, so only the class tells the
 * reducer which handling to apply.
 */
class CallbackAction(val callback: () -> Unit) : SdkAction
class DeferredCallbackAction(val callback: () -> Unit) : SdkAction
/** A card chosen to pay with; a value left null is taken from the last full selection. */
class SelectToolAction(
    val otpRequired: Boolean?,
    val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val limited: Boolean?,
    val timer: Long?,
) : SdkAction
class ShowPlanAction(val destination: Any?, val limit: Long?) : SdkAction
object SystemErrorAction : SdkAction
class DeeplinkAction(val data: Any?) : SdkAction
object AuthRequiredAction : SdkAction
/**
 * SPayRepository.payOnline builds this with Denied, Blocked or Review; Passed and Confirm come
 * from elsewhere.
 */
class FraudCheckAction(val result: FraudCheckResult) : SdkAction
class RevokeTokenAction(val result: RevokeTokenResult) : SdkAction
object ExitAction : SdkAction
object BackAction : SdkAction
object ResetFlagAction : SdkAction
class ShowBnplAction(val plan: Any?) : SdkAction
object ShowBnplHelperAction : SdkAction
object ShowConsentAction : SdkAction
class SelectIdAction(val id: Int) : SdkAction

sealed class PaymentOutcome
class PaymentSuccess(val response: Any?) : PaymentOutcome()
class PaymentError(val error: Any?) : PaymentOutcome()
class PaymentFailure(val error: Any?) : PaymentOutcome()

sealed class AuthOutcome
class AuthFailed(val error: Any?) : AuthOutcome()
object AuthSucceeded : AuthOutcome()
object AuthCancelled : AuthOutcome()

sealed class CancelOutcome
object CancelSucceeded : CancelOutcome()
object CancelFailed : CancelOutcome()

sealed class FraudCheckResult
object FraudCheckPassed : FraudCheckResult()
/**
 * payOnline passes a FraudMonCheckResult here, but the field is typed Any?, so readers must cast
 * it.
 */
class FraudCheckDenied(val checkResult: Any?) : FraudCheckResult()
class FraudCheckReview(val checkResult: Any?) : FraudCheckResult()
class FraudCheckBlocked(val checkResult: Any?) : FraudCheckResult()
class FraudCheckConfirm(val checkResult: Any?) : FraudCheckResult()

/**
 * RevokeTokenFailure is a subtype of this class, so a when must test RevokeTokenFailure first or
 * the failure branch is never reached.
 */
open class RevokeTokenResult(val onComplete: () -> Unit)
class RevokeTokenFailure(onComplete: () -> Unit, val onFailure: () -> Unit) : RevokeTokenResult(onComplete)

/** The errors a bank call ends with, as the reducer sorts them onto its error screens. */
object PaymentTimeoutError : NamedValue()
object PaymentDeclinedError : NamedValue()
object BankUnavailableError : NamedValue()
object ServiceUnavailableError : NamedValue()
object InternalSdkError : NamedValue()
object ParsingError : NamedValue()
object UnexpectedResponseError : NamedValue()
object EmptyResponseError : NamedValue()
object ConfigurationError : NamedValue()
object StorageError : NamedValue()
object SerializationError : NamedValue()
object ClientError : NamedValue()
object ConnectionError : NamedValue()
object NoConnectionError : NamedValue()
