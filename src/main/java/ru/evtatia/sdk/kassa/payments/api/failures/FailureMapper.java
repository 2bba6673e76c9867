package ru.evtatia.sdk.kassa.payments.api.failures;

import retrofit2.y;

public interface FailureMapper {

    /**
     * Implementations choose which Exception type represents the given response.
     */
    Exception toException(y response);
}
