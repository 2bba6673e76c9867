package fingerprint.signals;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

/**
 * One device signal of a given type: fetch reads it now, fetchValue falls back when it can't.
 */
public abstract class CommonRepository {
    public final InfoType type;

    public CommonRepository(InfoType type) {
        this.type = type;
    }

    /** Reads the signal; throws SignalException or UnknownStateException when it is not available. */
    public abstract Serializable fetch();

    /** The value reported when the signal can't be read. */
    public Serializable getFallback() {
        return null;
    }

    public Serializable fetchValue() {
        try {
            return fetch();
        } catch (SignalException | UnknownStateException e) {
            return getFallback();
        }
    }
}
