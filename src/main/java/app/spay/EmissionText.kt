package app.spay

import androidx.annotation.StringRes

/** A text given as a string resource and its format arguments. */
data class EmissionText(
    @StringRes val resId: Int,
    val args: List<Any>,
) : SpayPaymentMethodPrefix()
