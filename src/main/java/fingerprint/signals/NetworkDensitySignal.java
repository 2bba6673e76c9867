/*
 * Reports one of two device properties, chosen by kind. Kind 0 tells whether the active network
 * uses a VPN transport, and any other kind maps screen density to an approximate dpi label. The
 * constructor picks the info type, ScreenColorDepth for kind 1 and VpnConnection for every other
 * kind.
 */
package fingerprint.signals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class NetworkDensitySignal extends DeviceProperty {

    public final int kind;
    public final Context context;

    public NetworkDensitySignal(Context context, int kind) {
        super(kind == 1 ? InfoType.ScreenColorDepth : InfoType.VpnConnection);
        this.kind = kind;
        this.context = context;
    }

    public final Serializable fetch() {
        switch (kind) {
            case 0:
                ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService("connectivity");
                // With no connectivity service, or no capabilities for the active network, the
                // answer is false.
                if (connectivity != null) {
                    Network network = connectivity.getActiveNetwork();
                    NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
                    return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
                return false;
            default:
                double density = this.context.getResources().getDisplayMetrics().density;
                String label;
                // Thresholds are checked from the highest down, so a density of 2.75 falls to
                // "~320 dpi", and anything below 1.0 reports "~120 dpi".
                if (density >= 4.0D) {
                    label = "~640 dpi";
                } else if (density >= 3.0D) {
                    label = "~480 dpi";
                } else if (density >= 2.0D) {
                    label = "~320 dpi";
                } else if (density >= 1.5D) {
                    label = "~240 dpi";
                } else if (density >= 1.0D) {
                    label = "~160 dpi";
                } else {
                    label = "~120 dpi";
                }

                return label;
        }
    }
}
