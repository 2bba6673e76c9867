/*
 * Abstract FeatureResult holding one final value reference, set once by the constructor.
 */
package app.spay;

public abstract class BaseValueFeature implements FeatureResult {
    public final Object value;
    public BaseValueFeature(Object value){ this.value = value; }
}
