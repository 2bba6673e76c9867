package app.spay

/** Base of the SberPay SDK's fraud-denial results (not a Compose class): the verdict and a kind code. */
open class FraudDenyResult(val value: Any?, val kind: Int) {
    open fun checkResult(): Any? = value
}
