package fingerprint.signals;

import java.util.HashSet;

/**
 * Implemented by anything that reports a set of permissions as a raw HashSet.
 */
public interface PermissionsSource {
    HashSet getPermissions();
}
