/*
 * Holds the auth dependencies and builds OtpViewModel and PhoneInputViewModel from them. Some
 * dependencies go through lazy holders, each reading its property at most once, and getters at the
 * end expose a few dependencies to other code.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.di

import ru.tinkoff.dolyame.sdk.internal.di.api.ViewModelBuilder
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.OtpViewModel
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneInputViewModel
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.AuthDependencies

internal class AuthComponent(val dependencies: AuthDependencies) {

    /**
     * Both builders read lazy fields initialized later in the constructor, so neither may run
     * before construction ends.
     */
    val otpViewModelCreator = ViewModelBuilder {
        OtpViewModel(lazyN.value, lazyL.value, dependencies.analyticsTracker, dependencies.logger, dependencies.errorCoordinator)
    }
    val phoneViewModelCreator = ViewModelBuilder {
        // Inside with, names such as purchaseRepository and screens are read from dependencies,
        // and it is the builder lambda's own argument.
        with(dependencies) {
            PhoneInputViewModel(it, purchaseRepository, configRepository, lazyA.value, credentialsRepository, bidCoordinator, lazyH.value, lazyM.value, lazyL.value, screens)
        }
    }

    val lazyN = lazy { dependencies.authCoordinator }
    val lazyL = lazy { dependencies.router }
    val lazyM = lazy { dependencies.phoneAnalytics }
    val lazyH = lazy { dependencies.logoutManager }
    /**
     * Wraps authCoordinator again, as lazyN does, in a separate holder.
     */
    val lazyA = lazy { dependencies.authCoordinator }

    /**
     * Each getter reads on every call; router goes through lazyL, so it shares the instance the
     * builders use.
     */
    val router get() = lazyL.value
    val cookieManager get() = dependencies.cookieManager
    val analyticsTracker get() = dependencies.analyticsTracker
    val flowCoordinator get() = dependencies.errorCoordinator
    val configRepository get() = dependencies.configRepository
}
