/*
 * A use case over an SPayRepository whose execute ignores both arguments and throws
 * ClassCastException.
 */
package app.spay

internal class RepositoryUseCase(val repository: SPayRepository) : SpayUtils() {
    override suspend fun execute(params: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher): Any? {
        // Every input is rejected.
        throw ClassCastException()
    }
}
