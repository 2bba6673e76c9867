/*
 * Maps a Retrofit response to an Exception through one conversion method.
 */
package ru.evtatia.sdk.kassa.payments.api.failures;

import retrofit2.Response;

public interface FailureMapper {

    Exception toException(Response response);
}
