/*
 * Gives access to the purchase held in memory for this session.
 */
package ru.tinkoff.dolyame.sdk.internal.data.repository

import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.InMemoryPurchaseDataSource

internal class PurchaseRepository(val purchaseDataSource: InMemoryPurchaseDataSource)
