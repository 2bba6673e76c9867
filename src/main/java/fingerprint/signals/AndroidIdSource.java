/*
 * Reads the device's Settings.Secure.ANDROID_ID string through the context's content resolver and
 * returns it as the value for the OS_ID info type passed to the base class.
 */
package fingerprint.signals;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

public final class AndroidIdSource extends CommonRepository {

    public final Context context;

    public AndroidIdSource(Context context) {
        super(zone.bi.mobile.fingerprint.api.InfoType.OS_ID);
        this.context = context;
    }

    @Override
    public final Serializable fetch() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
