package ru.evtatia.sdk.kassa.payments.api

/** Base of the SberPay SDK's singleton options and fraud-review results (a minified SDK class): a kind code. */
open class a_2(val kind: Int) {
    companion object {
        /** The request and the response SessionHeadersInterceptor passes on must be there. */
        @JvmStatic
        fun l(request: Any?) = checkNotNull(request)

        @JvmStatic
        fun m(response: Any?) = checkNotNull(response)
    }
}
