package spay.sdk.domain.model

/** The anti-fraud check the bank asked for during payment. */
data class FraudMonInfo(val checkResult: String?)
