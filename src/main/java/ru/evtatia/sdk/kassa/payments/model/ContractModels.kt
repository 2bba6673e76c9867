package ru.evtatia.sdk.kassa.payments.model

// Payloads of the kassa contract screen's actions as the app's merged dispatchers pass them (no
// copy in the first commit).

/** A typed value (G), a picked item (K). */
class G(val a: String)

abstract class K

/** The steps sent without a value. */
object h0 { val a get() = this }

object l0 { val a get() = this }
