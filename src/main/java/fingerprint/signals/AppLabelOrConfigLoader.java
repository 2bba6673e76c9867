/*
 * A Callable whose type code picks one of three jobs on an untyped source. Type 0 reads the app
 * label through an AgentAppInfoSignal's context. Type 1 reads a JSON file through a Firebase
 * Remote Config storage client and parses it into a container. Any other value returns the length
 * of an array taken from the source. The source must match the type, or the cast throws
 * ClassCastException.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import io.sentry.J1;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLabelOrConfigLoader implements Callable {
    public final int type;
    public final Object source;

    public AppLabelOrConfigLoader(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0:
                Context context = ((AgentAppInfoSignal) this.source).context;
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int i = applicationInfo.labelRes;
                // A labelRes of 0 means the label has no string resource, so the package manager's
                // label is used. Otherwise the resource is resolved, which follows the current
                // locale.
                if (i == 0) {
                    return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
                return context.getString(i);
            case 1:
                com.google.firebase.remoteconfig.internal.n storageClient = (com.google.firebase.remoteconfig.internal.n) this.source;
                com.google.firebase.remoteconfig.internal.e container = null;
                // Locking the storage client serializes this read with any other code that
                // synchronizes on the same client.
                synchronized (storageClient) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = storageClient.a.openFileInput(storageClient.b);
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        // The bytes are decoded as UTF-8 before parsing, so the file must hold a
                        // UTF-8 JSON object.
                        container = com.google.firebase.remoteconfig.internal.e.a(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing or malformed file yields no container.
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                // The result is null when the file is missing or its content isn't valid JSON. An
                // I/O error other than a missing file propagates instead.
                return container;
            default:
                return ((J1.a_2) this.source).a().length;
        }
    }
}
