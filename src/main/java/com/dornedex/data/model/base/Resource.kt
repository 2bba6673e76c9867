/*
 * Wraps an operation's outcome as success with data, failure, loading or idle. When a failure has
 * no error info, it derives one from the throwable. The mapping checks network exceptions first,
 * then EmptyDataException, then an HTTP 503. After that it tries to parse an HTTP error body into
 * a server error model and falls back to GeneralError.
 */
package com.dornedex.data.model.base

import com.dornedex.data.remote.response.ApiErrorResponse
import com.dornedex.extensions.toErrorModel
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import timber.log.Timber

sealed class Resource<out R> {


    class Success<out R>(override val data: R) : Resource<R>()
    /**
     * The error is computed once, at construction, and an explicit errorInfo takes precedence over
     * the mapping.
     */
    class Failure<out R>(val throwable: Throwable, errorInfo: ErrorInfo?) : Resource<R>() {
        val error: ErrorInfo = errorInfo ?: throwable.toErrorInfo()
    }

    class Loading<out R>(val isLoading: Boolean) : Resource<R>()
    object Idle : Resource<Nothing>()

    /**
     * Only Success overrides data, so every other state reports null.
     */
    open val data: R? get() = null

    /**
     * The JVM name dataOrNull avoids a clash with the getData getter that the data property
     * already generates.
     */
    @JvmName("dataOrNull")
    fun getData(): R? = data


    companion object {
        /**
         * Always creates Loading(true).
         */
        fun <R> loading(): Resource<R> = Loading(true)
        /**
         * Calling this with no arguments maps a plain Exception through the fallback path to
         * GeneralError.
         */
        fun <R> error(
            throwable: Throwable = Exception(""),
            errorInfo: ErrorInfo? = null
        ): Resource<R> =
            Failure<R>(throwable, errorInfo)

        private fun Throwable.toErrorInfo(): ErrorInfo {
            return when (this) {
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException -> NetworkError()

                is EmptyDataException -> EmptyError(message = this.message)

                else -> {
                    // Non-HTTP throwables get code 0, so only an HTTP response can reach the 503
                    // branch.
                    val errorCode = (this as? HttpException)?.response()?.raw()?.code ?: 0
                    when (errorCode) {
                        503 -> MaintenanceError()
                        else -> {
                            when (this) {
                                is HttpException -> {
                                    val errorBody = this.response()?.errorBody()
                                    // ignoreUnknownKeys lets bodies that carry extra fields still
                                    // decode.
                                    val json = Json { ignoreUnknownKeys = true }
                                    val errorInfo: ErrorInfo? = try {
                                        // string() reads the body; read errors, illegal states and
                                        // decode failures are logged and yield null.
                                        val apiError: ApiErrorResponse? = errorBody?.string()
                                            ?.let { json.decodeFromString(ApiErrorResponse.serializer(), it) }
                                        val parsedCode = this.response()?.raw()?.code
                                        // A server model is built only when the body parsed and
                                        // the status code is known; otherwise, for example with a
                                        // missing body on a 400, the result is GeneralError.
                                        if (parsedCode != null && apiError != null) {
                                            apiError.toErrorModel(parsedCode)
                                        } else {
                                            null
                                        }
                                    } catch (e: IOException) {
                                        Timber.e(e)
                                        null
                                    } catch (e: IllegalStateException) {
                                        Timber.e(e)
                                        null
                                    } catch (e: SerializationException) {
                                        Timber.e(e)
                                        null
                                    }

                                    errorInfo ?: GeneralError()
                                }

                                else -> {
                                    GeneralError()
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
