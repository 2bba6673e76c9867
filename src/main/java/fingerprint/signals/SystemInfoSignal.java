/*
 * Reads one system value selected by kind. Kind 0 returns the default locale string, kind 1
 * returns the first non-loopback IPv6 address found across the network interfaces, and other kinds
 * throw a SignalException. For kind 2, getFallback supplies the info type's hash code as text in
 * place of a value.
 */
package fingerprint.signals;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class SystemInfoSignal extends DeviceProperty {

    public final int kind;

    public SystemInfoSignal(InfoType type, int kind) {
        super(type);
        this.kind = kind;
    }

    public final Serializable fetch() {
        switch (kind) {
            case 0:
                return Locale.getDefault().toString();
            case 1:
                try {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

                    // Interfaces are scanned in enumeration order, and an interface with no
                    // non-loopback IPv6 address moves the search on to the next one.
                    nextInterface:
                    while (interfaces.hasMoreElements()) {
                        Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();

                        // first non-loopback IPv6 address of this interface
                        InetAddress address;
                        do {
                            if (!addresses.hasMoreElements()) {
                                continue nextInterface;
                            }

                            address = addresses.nextElement();
                        }
                        while (!(address instanceof Inet6Address) || address.isLoopbackAddress());

                        String hostAddress = address.getHostAddress();
                        if (hostAddress != null) {
                            try {
                                // A scoped address such as "fe80::1%wlan0" is returned as
                                // "fe80::1".
                                if (!hostAddress.isEmpty() && hostAddress.contains("%")) {
                                    // drop the scope id
                                    return hostAddress.substring(0, hostAddress.indexOf('%'));
                                }
                                return hostAddress;
                            } catch (Error e) {
                                return hostAddress;
                            }
                        }

                        // A null host address yields an empty string.
                        return "";
                    }
                } catch (SocketException e) {
                    // Socket failures are rethrown as UnknownStateException with the same message
                    // and cause.
                    throw new UnknownStateException(e.getMessage(), e);
                }
                // Reached when no interface holds a non-loopback IPv6 address, including when
                // there are no interfaces.
                throw new UnknownStateException("Uncaught exception");
            case 2:
                throw new SignalException("ignored");
            default:
                throw new SignalException("ignored");
        }
    }

    public Serializable getFallback() {
        switch (kind) {
            case 2:
                // The fallback is the info type's hash code written as decimal text.
                return String.valueOf(type.hashCode());
            default:
                return super.getFallback();
        }
    }
}
