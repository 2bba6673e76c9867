/*
 * Creates each in-memory data source on its first access and returns that same instance on every
 * later read.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.di

import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.BidDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.InMemoryCredentialsDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.InMemoryPhoneSource
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource.InMemoryPurchaseDataSource
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.DataSourceDependencies

internal class InMemoryDataSourcesModule(
    dependencies: DataSourceDependencies,
) {
    /**
     * The default lazy mode is synchronized, so even concurrent first reads share one instance,
     * and its in-memory state lives as long as this module.
     */
    val credentialsSource by lazy { InMemoryCredentialsDataSource() }
    val purchaseDataSource by lazy { InMemoryPurchaseDataSource() }
    val phoneSource by lazy { InMemoryPhoneSource() }
    val bidDataSource by lazy { BidDataSource() }
}
