/*
 * Picks the screen text for a failure: the network error string for a NetworkConnectionFailure,
 * and the technical error string for any other failure.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import com.dornedex.R
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure

/** The text a screen shows for a failure. */
internal class ResourceMapper(private val context: Context) {
    fun map(failure: Failure): String = context.getString(
        if (failure is NetworkConnectionFailure) R.string.two_fa_network_error else R.string.two_fa_technical_error
    )
}
