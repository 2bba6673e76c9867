package app.spay

import android.content.Context

/** A metric the SDK sends about what the user did and saw. */
interface AnalyticMetric

enum class MetricAction { RS_FAIL_REVOKE_TOKEN_SDK, RS_GOOD_REVOKE_TOKEN_SDK, TOUCH_TOP_BUTTON, TOUCH_BOTTOM_BUTTON, LC_STATUS_ERROR_VIEW_APPEARED, LC_BIO_AUTH_START, LC_FAIL_BIO_AUTH, LC_GOOD_BIO_AUTH }

/** The biometric prompt's metric names (BiometricPromptAuth, BiometricAuthCallback). */
typealias MetricEventName = MetricAction
typealias MetricEventType = MetricAction

enum class MetricView { NONE, PROFILE_VIEW, STATUS_VIEW, PAY_VIEW }

enum class ActionType { LC, TOUCH, RS_GOOD }

/** Names the merchant's app in the SDK's metrics. */
class AppNameUtil(val context: Context)
