package ru.evtatia.sdk.kassa.payments.paymentAuth

/** The payment auth's repository (written from SPayModuleProvider's last branch). */
open class O

/** The repository a mock configuration puts in place of [O]. */
class q1 : O()
