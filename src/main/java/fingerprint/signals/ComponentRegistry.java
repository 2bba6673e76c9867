/*
 * Interface with no members; LazyFeatureProvider casts its instance to AppContext to reach the
 * component store.
 */
package fingerprint.signals;

public interface ComponentRegistry {
}
