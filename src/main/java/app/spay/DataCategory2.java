/*
 * Three-value enum; ordinals follow declaration order: BUSINESS, TECHNICAL, then SENSITIVE.
 */
package app.spay;

public enum DataCategory2 {
    BUSINESS,
    TECHNICAL,
    SENSITIVE
}
