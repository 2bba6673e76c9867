package app.spay;

public final class UnsupportedFeature implements FeatureResult {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof UnsupportedFeature) {
            throw null;
        }
        return false;
    }
    @Override
    public int hashCode() {
        throw null;
    }
    @Override
    public String toString() {
        throw null;
    }
}
