/*
 * Copies each successful SizeTable from a flow into the view model and ignores the loading,
 * failure and idle states.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.size.SizeTable
import kotlinx.coroutines.flow.FlowCollector

private class SizeTableCollector<T>(private val viewModel: ProductCardViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a Resource, and Success data must be a SizeTable, or the
        // casts throw.
        when (val resource = value as Resource<*>) {
            is Resource.Loading, is Resource.Failure -> Unit
            is Resource.Success -> viewModel.sizeTable = resource.data as SizeTable
            is Resource.Idle -> Unit
        }
    }
}
