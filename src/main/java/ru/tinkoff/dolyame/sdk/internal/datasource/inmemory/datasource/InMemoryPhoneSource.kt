package ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.datasource

import java.util.concurrent.atomic.AtomicReference

/** The phone the user entered in this session. */
internal class InMemoryPhoneSource {
    val phoneReference = AtomicReference<String?>(null)
}
