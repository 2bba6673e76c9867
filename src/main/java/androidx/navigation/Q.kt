/*
 * Builds, once, a ViewModel factory whose only initializer creates NavControllerViewModel by
 * calling P(0) with the CreationExtras as its one argument.
 */
package androidx.navigation

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

object Q {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a = InitializerViewModelFactoryBuilder().run {
        addInitializer(NavControllerViewModel::class, P(0) as CreationExtras.() -> NavControllerViewModel)
        build()
    }
}
