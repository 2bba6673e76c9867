/*
 * Stateless FeatureResult where every instance equals every other, with a matching class-based
 * hashCode, so instances are interchangeable as map keys.
 */
package app.spay;

public final class UnsupportedFeature implements FeatureResult {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof UnsupportedFeature) {
            return true;
        }
        return false;
    }
    @Override
    public int hashCode() {
        return UnsupportedFeature.class.hashCode();
    }
    @Override
    public String toString() {
        return "UnsupportedFeature";
    }
}
