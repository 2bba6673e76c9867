package fingerprint.signals;

/** Runtime permissions a signal declares it needs. */
public enum RequiredPermission {
    READ_PHONE_STATE
}
