/*
 * Abstract FeatureResult with no members; UserEnabledState extends it for its boolean state.
 */
package app.spay;

public abstract class BaseFeatureState implements FeatureResult {
}
