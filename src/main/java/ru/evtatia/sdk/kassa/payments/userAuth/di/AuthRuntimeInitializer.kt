package ru.evtatia.sdk.kassa.payments.userAuth.di

import ru.evtatia.sdk.kassa.payments.userAuth.AuthInitialState
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

internal object AuthRuntimeInitializer :
    (k) -> Any {
    override fun invoke(runtimeViewModel: k): Any {
        val source = runtimeViewModel.c
        // Every runtime starts from AuthInitialState, paired with a value derived from
        // runtimeViewModel.c.
        return i(
            androidx.appcompat.graphics.drawable.b_2.m(source),
            AuthInitialState
        )
    }
}
