// Stands for the device-fingerprinting SDK's event priority type (zone.bi.mobile.fingerprint.api),
// which the registry does not serve: the signal event log (Event, TokenHeader) keeps it as given.
package zone.bi.mobile.fingerprint.api;

public enum EventType {
}
