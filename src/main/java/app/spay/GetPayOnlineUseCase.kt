/*
 * Sends the request to the repository's payOnline and hands the result to the reducer as an
 * action. Equality, hashing and the string form cover the six constructor dependencies and leave
 * out attempt.
 */
package app.spay

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class GetPayOnlineUseCase(
    val sPayDataContract: SPayDataContract,
    val sPaySdkReducer: SPaySdkReducer,
    val sPayRepository: SPayRepository,
    val sPayStorage: SPayStorage,
    val fraudMonResultHandler: l,
    val featuresHandler: FeaturesHandler
) : SpayUtils() {
    var attempt = 0

    override suspend fun execute(params: Any?, errorHandler: CoroutineExceptionHandler) {
        // Any params that are not GetPayOnlineUseCaseRequestParams make this cast throw
        // ClassCastException before any request is sent.
        val request = params as GetPayOnlineUseCaseRequestParams
        withContext(errorHandler + SupervisorJob()) {
            // The repository call runs first, and the reducer only sees its result. If payOnline
            // throws, nothing is dispatched.
            sPaySdkReducer.handleAction(sPayRepository.payOnline(request))
        }
    }

    /**
     * Two instances are equal when all six dependencies are equal, even if their attempt counters
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPayOnlineUseCase) return false
        if (sPayRepository != other.sPayRepository) return false
        if (sPayDataContract != other.sPayDataContract) return false
        if (sPayStorage != other.sPayStorage) return false
        if (sPaySdkReducer != other.sPaySdkReducer) return false
        if (featuresHandler != other.featuresHandler) return false
        if (fraudMonResultHandler != other.fraudMonResultHandler) return false
        return true
    }

    /**
     * Hashes the same fields as equals, in the same order, with a base of 31. This keeps equal
     * instances at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = sPayRepository.hashCode()
        result = result * 31 + sPayDataContract.hashCode()
        result = result * 31 + sPayStorage.hashCode()
        result = result * 31 + sPaySdkReducer.hashCode()
        result = result * 31 + featuresHandler.hashCode()
        result = result * 31 + fraudMonResultHandler.hashCode()
        return result
    }

    override fun toString(): String =
        "GetPayOnlineUseCase(sPayRepository=" + sPayRepository + ", sPayDataContract=" + sPayDataContract +
            ", sPayStorage=" + sPayStorage + ", sPaySdkReducer=" + sPaySdkReducer +
            ", featuresHandler=" + featuresHandler + ", fraudMonResultHandler=" + fraudMonResultHandler + ")"
}
