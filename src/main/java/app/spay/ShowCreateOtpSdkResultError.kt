/*
 * Carries an ErrorEntity as a BaseSettings subtype, compared by value.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowCreateOtpSdkResultError(val errorResponse: ErrorEntity): BaseSettings()
