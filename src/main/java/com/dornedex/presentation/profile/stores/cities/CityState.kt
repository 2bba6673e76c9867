/*
 * Wraps the optional city paging flow; Option.None means no flow is set.
 */
package com.dornedex.presentation.profile.stores.cities

import androidx.paging.PagingData
import com.dornedex.data.model.City
import com.dornedex.utils.Option
import kotlinx.coroutines.flow.Flow

data class CityState(val city: Option<Flow<PagingData<City>>>)
