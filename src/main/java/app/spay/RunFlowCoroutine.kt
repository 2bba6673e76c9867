/*
 * Suspend block that hands the review view model and exception handler to flowRunner.runFlow.
 */
package app.spay

class RunFlowCoroutine(
    private val flowRunner: FlowRunner,
    private val reviewViewModel: ReviewViewModel,
    private val scope: kotlinx.coroutines.CoroutineExceptionHandler
) : suspend () -> Unit {
    override suspend fun invoke() {
        flowRunner.runFlow(
            reviewViewModel,
            scope
        )
    }
}
