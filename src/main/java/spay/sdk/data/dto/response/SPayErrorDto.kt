package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** The error body the payment API sends with a failed answer (with the anti-fraud decision, if any). */
data class SPayErrorDto(val errorCode: String?, val description: String?, val fraudMonCheckResult: FraudMonCheckResult? = null)
