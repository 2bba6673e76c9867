/*
 * Writes each emitted value into viewModel.effectState, cast to Resource<Boolean>, so screen state
 * follows every status the flow emits.
 */
package com.dornedex.presentation.order.pickup.point

import com.dornedex.data.model.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Получает данные из запроса.
 */
class SaveDeliveryCollector<T>(
    private val viewModel: PointDialogViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.effectState.value = value as Resource<Boolean>
    }
}
