package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.api.d
import ru.evtatia.sdk.kassa.payments.api.f

/** The SBP bank list's repository on its two APIs (written from SPayModuleProvider's branch 3). */
class N(val paymentsApi: f, val banksApi: d)
