/*
 * Callable that picks its work by taskType. Type 0 counts installed packages for a ScanTask's
 * host. Type 1 reads entries from the payload's storage, writes each entry's agent and dates into
 * JSON, then gzips and base64-encodes the result. Any other value returns the payload's a(). The
 * payload's class must match the taskType or the cast throws ClassCastException, and every
 * throwable is rethrown unchanged.
 */
package fingerprint.signals;

import android.util.Base64OutputStream;

import io.sentry.J1;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    public final int taskType;
    public final Object payload;

    public TaskCallable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        try {
            switch (this.taskType) {
                case 0:
                    // Number of installed packages.
                    return ((ScanTask) this.payload).host.context.getPackageManager().getInstalledPackages(0).size();
                case 1:
                    {
                        // Heartbeat payload as gzipped, base64-encoded JSON.
                        com.google.firebase.heartbeatinfo.c controller = (com.google.firebase.heartbeatinfo.c) this.payload;
                        // The entries are read into list before the inner synchronized call, and
                        // the JSON below is built from that list.
                        synchronized (controller) {
                            com.google.firebase.heartbeatinfo.i storage = (com.google.firebase.heartbeatinfo.i) controller.a.get();
                            ArrayList list = storage.a();
                            synchronized (storage) {
                                storage.a.a(new com.google.firebase.heartbeatinfo.g(storage, 0));
                            }
                            JSONArray heartbeats = new JSONArray();
                            for (int index = 0; index < list.size(); index++) {
                                com.google.firebase.heartbeatinfo.j entry = (com.google.firebase.heartbeatinfo.j) list.get(index);
                                JSONObject item = new JSONObject();
                                // Each entry becomes {"agent": b(), "dates": [a()...]}, so two
                                // entries give a heartbeats array of two objects.
                                item.put("agent", entry.b());
                                item.put("dates", new JSONArray(entry.a()));
                                heartbeats.put(item);
                            }
                            JSONObject object = new JSONObject();
                            object.put("heartbeats", heartbeats);
                            // The version field is the string "2", not a number.
                            object.put("version", "2");
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Flag 11 is NO_PADDING (1) | NO_WRAP (2) | URL_SAFE (8), which gives
                            // unpadded, URL-safe base64 on a single line.
                            try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11)) {
                                // The gzip stream sits inside the base64 stream, so the JSON is
                                // compressed first and the compressed bytes are then encoded. The
                                // inner stream closes first, writing the gzip trailer before
                                // base64 finishes.
                                try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                                    gzipStream.write(object.toString().getBytes("UTF-8"));
                                }
                            }
                            // Base64 output is ASCII, so reading it as UTF-8 loses nothing.
                            return stream.toString("UTF-8");
                        }
                    }
                default:
                    // Any taskType other than 0 and 1, including a negative one, takes this
                    // branch.
                    return ((J1.a_2) this.payload).a();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException or IOException pass through without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
