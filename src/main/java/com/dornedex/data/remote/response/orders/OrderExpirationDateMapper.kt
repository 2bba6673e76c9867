package com.dornedex.data.remote.response.orders

import com.dornedex.data.model.order.OrderExpirationDate
import java.util.Date

// The response carries timestamps in seconds; missing values map to the epoch.
fun OrderExpirationDateResponse?.toDateRange(): OrderExpirationDate {
    val start = this?.start
    val end = this?.end
    // A null receiver or field gives Date(0); for example, 90 seconds becomes 90_000 ms.
    return OrderExpirationDate(Date((start ?: 0L) * 1000), Date((end ?: 0L) * 1000))
}
