/*
 * Each call to get builds a new FailureMapper around the object mapper returned by
 * JacksonBaseObjectMapperKt, so callers never share one FailureMapper instance.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import ru.evtatia.sdk.kassa.payments.api.JacksonBaseObjectMapperKt;
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper;

public final class JacksonFailuresProvider implements dagger.internal.c {
    @Override
    public final Object get() {
        return new FailureMapper(JacksonBaseObjectMapperKt.getJacksonBaseObjectMapper());
    }
}
