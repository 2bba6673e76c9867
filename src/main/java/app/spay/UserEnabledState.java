/*
 * Immutable BaseFeatureState wrapping one boolean; equality, hash (1 for true, 0 for false) and
 * the IsEnabledByUser text all derive from that value alone.
 */
package app.spay;

public final class UserEnabledState extends BaseFeatureState {
    public final boolean value;
    public UserEnabledState(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserEnabledState)) return false;
        UserEnabledState that = (UserEnabledState) obj;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "IsEnabledByUser(value=" + value + ')';
    }
}
