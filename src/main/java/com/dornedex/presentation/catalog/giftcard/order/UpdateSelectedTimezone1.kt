/*
 * Flags the time zone with the same gmt as selected, republishes the list and stores the chosen
 * zone in the order state.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.order.TimeZone

internal fun GiftCardBuyViewModel.updateSelectedTimezone1(timeZone: TimeZone) {
    val timeZones = mutableTimeZones.value?.data?.map { timezone ->
        TimeZone.withSelected(timezone, timeZone.gmt == timezone.gmt)
    }
    // Unlike the other updaters this posts rather than sets, and a null list is published as an
    // empty Success.
    mutableTimeZones.postValue(Resource.Success(timeZones ?: emptyList()))
    updateState { it.copy(timezone = timeZone) }
}
