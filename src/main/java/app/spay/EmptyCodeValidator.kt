/*
 * Returns true only for a non-null five-character code whose state is null or equals the
 * spay_empty_string EmissionText; for example, "1234" gives false.
 */
package app.spay

import com.dornedex.R

class EmptyCodeValidator(
    private val code: String?,
    private val state: SpayPaymentMethodPrefix?,
) {

    fun invokeSuspend(): Boolean =
        code != null &&
            code.length == 5 &&
            (state == null || state == EmissionText(R.string.spay_empty_string, emptyList()))
}
