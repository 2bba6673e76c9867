/*
 * Provider that builds one of two objects, depending on which constructor created it. Type 0
 * builds a new SessionHeadersInterceptor on each get from a headers handler and an exception
 * handler. Type 1 asks EvtaTiaAuth for an account repository for the configured auth host. Each
 * get reads its dependencies from provider1 and provider2, whose meaning depends on type.
 */
package app.spay

import android.content.Context
import ru.evtatia.sdk.auth.EvtaTiaAuth

public final class ProviderFactory5 : dagger.internal.c<Any> {

    /**
     * The value is 0 or 1. It selects the branch in get and decides what provider1 and provider2
     * are cast to.
     */
    public val type: Int
    public val provider1: dagger.internal.h<*>
    public val provider2: dagger.internal.c<*>

    public constructor(
        hostProvider: com.huawei.location.lite.common.util.k,
        authenticationHostProvider: dagger.internal.h<*>,
        userAgentProvider: GlobalExceptionHandlerFactory
    ) {
        this.type = 0
        this.provider1 = authenticationHostProvider
        this.provider2 = userAgentProvider
    }

    public constructor(
        unusable: AuthModule,
        applicationContext: dagger.internal.d<*>,
        hostProvider: dagger.internal.h<*>
    ) {
        this.type = 1
        this.provider2 = applicationContext
        this.provider1 = hostProvider
    }

    override fun get(): Any? {
        return when (this.type) {
            0 -> {
                val httpHeadersHandler = this.provider1.get() as HttpHeadersHandler
                val globalExceptionHandler =
                    (this.provider2 as GlobalExceptionHandlerFactory).get() as GlobalExceptionHandler
                SessionHeadersInterceptor(httpHeadersHandler, globalExceptionHandler)
            }
            else -> {
                // Type 1 reads the Context directly from the stored field instead of calling get.
                val applicationContext2 = (this.provider2 as dagger.internal.d<*>).a as Context

                val hostProvider2 = (this.provider1.get() as ru.evtatia.sdk.kassa.payments.http.a_2)
                    as ru.evtatia.sdk.kassa.payments.http.b_2

                val authHost2: String? = hostProvider2.a()

                // A null or empty host falls back to the fixed default URL.
                val httpsHostMother: String? =
                    if (authHost2 != null && authHost2.length != 0) authHost2
                    else "https://evtatia.ru"

                // The host is read again here. The result is true for a null or empty host, so the
                // negated value passed on is true only for a non-empty host.
                val isDebugBuild = hostProvider2.a()?.let { it.length == 0 } ?: true

                val accountRepository = EvtaTiaAuth.provideAccountRepository(
                    applicationContext2,
                    httpsHostMother as String,
                    isDebugBuild.not()
                )
                androidx.compose.foundation.layout.y.j(accountRepository)
                accountRepository
            }
        }
    }
}
