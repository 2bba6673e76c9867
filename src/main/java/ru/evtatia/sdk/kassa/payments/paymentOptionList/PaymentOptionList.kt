package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.j

// The kassa payment option list as the app's merged dispatchers read it (no copy in the first
// commit): a row's option (P: id a, instrument b) goes to the list's feature as r0 or I1.

class P(val a: Int, val b: String?)

class r0(val a: Int, val b: String?)

class I1(val a: Int, val b: String?)

abstract class b0 {
    abstract val a: Host

    interface Host {
        val e: Lazy<j<Any?, Any?, Any?>>
    }
}
