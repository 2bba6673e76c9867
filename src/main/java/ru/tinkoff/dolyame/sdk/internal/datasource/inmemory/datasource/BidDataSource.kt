package ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource

import ru.tinkoff.dolyame.sdk.internal.model.BidStatusHolder

/** The bid of this session and its last known stage. */
internal class BidDataSource {
    @Volatile
    var bidId: String? = null

    @Volatile
    var bidStatusValue: BidStatusHolder? = null
}
