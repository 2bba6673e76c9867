/*
 * A NamedValue data class that carries a SpayPaymentMethodPrefix as its description.
 */
package npi.spay

import app.spay.NamedValue
import app.spay.SpayPaymentMethodPrefix

data class ConfirmSystemOrInternalError(val description: SpayPaymentMethodPrefix) :
    NamedValue()
