/*
 * Builds the agent-app signal as one space-separated string: the host app's display name, its
 * version and the CPU ABI. The name and version are each loaded through callSafely and kept in
 * volatile fields, so later fetch calls reuse them. The ABI is read fresh on each call.
 */
package fingerprint.signals;

import android.content.Context;
import android.os.Build;

import java.io.Serializable;

import app.spay.SdkSettings;
import zone.bi.mobile.fingerprint.api.InfoType;

public final class AgentAppInfoSignal extends CommonRepository implements SafeExecutor {
    public volatile String appName;
    public volatile String appVersion;
    public final Context context;
    public final SdkSettings settings;

    public AgentAppInfoSignal(Context context, SdkSettings sdkSettings) {
        super(InfoType.AgentAppInfo);
        this.context = context;
        this.settings = sdkSettings;
    }

    @Override // fingerprint.signals.SafeExecutor
    public final zone.bi.mobile.fingerprint.api.settings.SignalSettings getSettings() {
        return this.settings;
    }

    @Override // fingerprint.signals.CommonRepository
    public final Serializable fetch() {
        StringBuilder sb = new StringBuilder();
        // A null field triggers a load. If the load leaves it null, the next fetch tries again,
        // and this fetch appends the text null in its place.
        if (this.appName == null) {
            this.appName = (String) callSafely(new AppLabelOrConfigLoader(this, 0));
        }
        sb.append(this.appName).append(" ");
        if (this.appVersion == null) {
            this.appVersion = (String) callSafely(new androidx.work.impl.J(this, 1));
        }
        return sb.append(this.appVersion).append(" ").append(Build.CPU_ABI).toString();
    }
}
