/*
 * Hilt entry point in the singleton component that fills the @Inject fields of
 * HuaweiInstanceIdInitializer.
 */
package com.dornedex.mobileservices

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HuaweiInstanceIdComponent {
    fun inject(initializer: HuaweiInstanceIdInitializer)
}
