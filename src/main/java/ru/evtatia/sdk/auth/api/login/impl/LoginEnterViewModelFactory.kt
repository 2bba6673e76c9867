/*
 * Supplies the login-enter view model to Android's ViewModelProvider by passing a feature name and
 * two lambdas to c.a. The first lambda starts from the empty content state and lets
 * LoginEnterInitialOutputBuilder fill a builder. The second constructs LoginEnterBusinessLogic
 * from the receiver's a, b and c together with this factory's interactor and its optional
 * analytics logger.
 */
package ru.evtatia.sdk.auth.api.login.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.i

class LoginEnterViewModelFactory(
    private val interactor: LoginEnterInteractor,
    private val analyticsLogger: LoginEnterAnalyticsLogger?
) : ViewModelProvider.Factory {
    companion object {
        private const val FEATURE_LOGIN_ENTER = "LoginEnter"
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return c.a<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>(
            FEATURE_LOGIN_ENTER,
            { val dependencies = this
                // Initial output: the empty content state with the sources set up by the builder
                val builder = i.a<LoginEnter.State, LoginEnter.Action>(LoginEnter.State.Content())
                // The builder is filled in place here, before its b and a fields are read on the
                // next line.
                LoginEnterInitialOutputBuilder(dependencies).invoke(builder)
                i(builder.b, builder.a)
            },
            { val dependencies = this
                LoginEnterBusinessLogic(
                    dependencies.a,
                    dependencies.b,
                    dependencies.c,
                    interactor,
                    analyticsLogger
                )
            }
        ) as T
    }
}
