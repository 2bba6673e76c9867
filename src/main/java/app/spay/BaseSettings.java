/*
 * Declares an empty abstract base that ErrorState, PaymentSettings and ResponseState extend.
 */
package app.spay;

public abstract class BaseSettings {
}
