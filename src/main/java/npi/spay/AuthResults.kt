/*
 * Three BaseSettings results: success with the response body, a timeout, and an error with its
 * message.
 */
package npi.spay

import app.spay.BaseSettings
import spay.sdk.data.dto.response.AuthResponseBodyDto

/** What AuthRepositoryCaller.authorize gives besides ShowPayResultError. */
class AuthSuccess(val data: AuthResponseBodyDto) : BaseSettings()

class AuthTimeout : BaseSettings()

class ErrorResult(val errorMessage: String) : BaseSettings()
