// Stands for the device-fingerprinting SDK's signal type list (zone.bi.mobile.fingerprint.api),
// which the registry does not serve: only the types the signal classes name.
package zone.bi.mobile.fingerprint.api;

public enum InfoType {
    AccessibilityServices, AgentAppInfo, AgentSignalTypeCellular, Altitude, AltitudeAccuracy, AppKey,
    ApplicationMD5, Compromised, Debugger, DeveloperTools, GeoLocationInfo, HardwareID, Heading, Latitude,
    Longitude, OSFontsHash, OS_ID, PhoneCallDirection, PhoneCallState, RdpConnectionDuration, SIM_ID,
    ScreenColorDepth, ScreenSize, ShareScreenInfo, SimCard, Speed, Status, Timestamp, VpnConnection
}
