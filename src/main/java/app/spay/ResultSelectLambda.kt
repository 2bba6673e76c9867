/*
 * Returns the second emission's result when there is one, and otherwise the first emission's
 * result.
 */
package app.spay

class ResultSelectLambda : suspend (BaseEmission, BaseEmission?) -> EmissionResult? {

    override suspend fun invoke(first: BaseEmission, second: BaseEmission?): EmissionResult? {
        val result = second?.toResult()
        return result ?: first.toResult()
    }
}
