/*
 * Turns an object of any type into an ErrorEntity through one method.
 */
package app.spay;

import spay.sdk.domain.model.response.ErrorEntity;

public interface ErrorMapper {
    ErrorEntity map(Object obj);
}
