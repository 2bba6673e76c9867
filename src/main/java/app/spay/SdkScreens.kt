/*
 * Declares the screen states the reducer puts in storage, all implementing the SdkScreen marker.
 * Screens without data are objects and can be compared by identity. Screens with data are classes
 * holding what that screen shows, mostly as untyped Any? values. Fraud checks carry their own
 * sealed status.
 */
package app.spay

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The screen the SDK shows, as the reducer (PaymentActionHandler) puts it in storage. */
interface SdkScreen

object StartScreen : SdkScreen
class ConfirmScreen(val destination: Any?, val option: Any?) : SdkScreen
/**
 * The flag and text have defaults, so a caller may pass only the destination.
 */
class NavigationScreen(val destination: Any?, val flag: Boolean = false, val text: String? = null) : SdkScreen
/**
 * MainDestination does not implement SdkScreen, so it serves only as a value, such as a
 * destination.
 */
object MainDestination
object HelperScreen : SdkScreen
object LoadingScreen : SdkScreen
class PaymentResultScreen(val result: PaymentOutcome) : SdkScreen
class ErrorMessageScreen(val text: String) : SdkScreen
object NetworkErrorScreen : SdkScreen
object ServerErrorScreen : SdkScreen
class ApiErrorScreen(val error: Any?) : SdkScreen
object TimeoutErrorScreen : SdkScreen
object SessionErrorScreen : SdkScreen
class ContentScreen(val content: Any?) : SdkScreen
/**
 * TextContent is not a screen, but since ContentScreen takes Any? it can be that screen's content.
 */
class TextContent(val text: EmissionText)
object AuthSuccessScreen : SdkScreen
object AuthCancelledScreen : SdkScreen
object CancelledScreen : SdkScreen
class AuthResponseScreen(val response: Any?) : SdkScreen
class BankAppScreen(val data: Any?) : SdkScreen
class SessionScreen(val response: Any?) : SdkScreen
class RetryErrorScreen(val error: NamedValue, val expectedSum: Long) : SdkScreen
class PaymentErrorScreen(val error: Any?) : SdkScreen
object CardsScreen : SdkScreen
object ProfileScreen : SdkScreen
class OtpErrorScreen(val error: Any?) : SdkScreen
/**
 * The callback holds the same card, limit flag and timer that PaymentScreen takes.
 */
class OtpRequestScreen(val request: CreateOtpRequest, val callback: OtpRequestCallback) : SdkScreen
class CreateOtpRequest(val authorization: String, val body: CreateOtpSdkRequestBody)
/** What the OTP screen goes on with once the code is asked: the card and its limits. */
class OtpRequestCallback(
    val handler: PaymentActionHandler,
    val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    val limited: Boolean,
    val timer: Long?,
)
/**
 * DeprecatedPaymentScreen is PaymentScreen without the timer.
 */
class DeprecatedPaymentScreen(val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool, val limited: Boolean) : SdkScreen
class PaymentScreen(val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool, val limited: Boolean, val timer: Long?) : SdkScreen
class PlanScreen(val destination: Any?, val limit: Long?, val timerChanged: Boolean) : SdkScreen
class DeeplinkScreen(val data: Any?) : SdkScreen
object AuthRequiredScreen : SdkScreen
class FraudCheckScreen(val status: FraudStatus) : SdkScreen
/**
 * Because FraudStatus is sealed, a when over it can be exhaustive. Only PassedFraudStatus carries
 * no check result.
 */
sealed class FraudStatus
object PassedFraudStatus : FraudStatus()
class DeniedFraudStatus(val checkResult: Any?) : FraudStatus()
class ReviewFraudStatus(val checkResult: Any?) : FraudStatus()
class BlockedFraudStatus(val checkResult: Any?) : FraudStatus()
class ConfirmFraudStatus(val checkResult: Any?) : FraudStatus()
object ExitScreen : SdkScreen
object BackScreen : SdkScreen
class BnplScreen(val plan: Any?) : SdkScreen
object ConsentScreen : SdkScreen
