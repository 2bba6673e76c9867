package fingerprint.signals;

import android.content.Context;

/** Looks up installed packages through the app's context (see PackageAgeTask). */
public class PackageSource {
    public final Context context;

    public PackageSource(Context context) {
        this.context = context;
    }
}
