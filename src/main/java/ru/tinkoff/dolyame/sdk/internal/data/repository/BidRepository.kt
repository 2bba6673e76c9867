/*
 * Groups the in-memory bid state with the SDK data source, so callers reach both through one
 * object.
 */
package ru.tinkoff.dolyame.sdk.internal.data.repository

import ru.tinkoff.dolyame.sdk.internal.data.datasource.SdkDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.BidDataSource

internal class BidRepository(
    val bidState: BidDataSource,
    val sdkDataSource: SdkDataSource,
)
