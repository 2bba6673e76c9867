/*
 * Wraps a string and also passes it to the BaseValueFeature constructor.
 */
package app.spay

public final class StringValue(
    public val value: String
) : BaseValueFeature(value)
