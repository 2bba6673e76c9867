/*
 * Runs the view model's use case on Dispatchers.IO with the current links from its
 * PaymentPlanResponseHolder and a callback bound to the same view model.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ScheduleJobLambda(val viewModel: PaymentScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase.execute(
            PaymentRequestBody(
                (viewModel.sPayDataContract as PaymentPlanResponseHolder).getLinks(),
                ViewModelCallback(viewModel)
            ),
            Dispatchers.IO
        )
    }
}
