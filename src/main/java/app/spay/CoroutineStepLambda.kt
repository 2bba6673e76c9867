/*
 * Suspend lambda that, when invoked, runs StepExecutor.execute with the captured step data and
 * exception handler.
 */
package app.spay

public final class CoroutineStepLambda(
    val thisRef: StepExecutor,
    val acc: StepData,
    val continuationScope: kotlinx.coroutines.CoroutineExceptionHandler
) : suspend () -> Unit {

    override suspend fun invoke() {
        this.thisRef.execute(this.acc, this.continuationScope)
    }
}
