/*
 * A Dagger factory whose get builds one of three objects from a Context, chosen by caseId. The
 * one-argument constructor fixes caseId at 0. The three-argument constructor takes caseId from the
 * caller and ignores module.
 */
package app.spay

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory

// caseId picks which binding this factory provides
public class ContextFactory private constructor(
    private val caseId: Int,
    private val contextProvider: Factory<*>
) : Factory<Any> {

    public constructor(
        contextProvider: InstanceFactory<*>
    ) : this(
        0,
        contextProvider
    )

    public constructor(
        module: Any?,
        contextProvider: InstanceFactory<*>,
        caseId: Int
    ) : this(
        caseId,
        contextProvider
    )

    /**
     * Cases 0 and 1 need the provider to be an InstanceFactory, or the cast throws; any other
     * caseId yields a NetworkTypeProvider.
     */
    override fun get(): Any = when(caseId) {
        0->com.bumptech.glide.load.engine.cache.e((contextProvider as InstanceFactory<*>).get() as Context, 1)
        1->ru.evtatia.sdk.kassa.payments.errorFormatter.a_2((contextProvider as InstanceFactory<*>).get() as Context)
        else->NetworkTypeProvider(contextProvider.get() as Context)
    }

}
