// Stands for the device-fingerprinting SDK's settings type (zone.bi.mobile.fingerprint.api), which
// the registry does not serve; the signal classes only hold and pass it.
package zone.bi.mobile.fingerprint.api.settings;

public interface FingerprintSettings {
}
