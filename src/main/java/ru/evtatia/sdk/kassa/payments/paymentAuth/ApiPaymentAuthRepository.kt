package ru.evtatia.sdk.kassa.payments.paymentAuth

/** The payment auth's repository (written from SPayModuleProvider's last branch). */
open class ApiPaymentAuthRepository

/** The repository a mock configuration puts in place of [ApiPaymentAuthRepository]. */
class MockPaymentAuthRepository : ApiPaymentAuthRepository()
