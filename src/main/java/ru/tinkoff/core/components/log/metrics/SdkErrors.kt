/*
 * Groups the parameters of a fatal error: its type and an optional description.
 */
package ru.tinkoff.core.components.log.metrics

import androidx.annotation.Keep

class SdkErrors {

    @Keep
    class Params(
            val fatalErrorType: String,
            val fatalErrorDescription: String? = null
    )
}
