/*
 * Asks SafetyNet whether Verify Apps is enabled and passes the answer to a ResultCallback as 1 or
 * 0. run() stores null first, then starts the query and registers a failure listener and a
 * completion listener, the latter on TaskSource.executor. onSafetyNetResult stores a value only
 * for a successful task that has a result.
 */
package fingerprint.signals;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

public final class SafetyNetCheck extends BackgroundTask {
    public final ResultCallback resultSink;

    public SafetyNetCheck(ResultCallback resultSink) {
        this.resultSink = resultSink;
    }

    public final void onSafetyNetResult(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            // true maps to 1 and false maps to 0.
            Integer isVerifyAppsEnabled = ((SafetyNetApi.VerifyAppsUserResponse) task.getResult()).isVerifyAppsEnabled() ? 1 : 0;
            this.resultSink.storeValue(isVerifyAppsEnabled);
        }
    }

    @Override
    public final void run() {
        ResultCallback resultSink = this.resultSink;
        // Clears any earlier result before the asynchronous query starts, so no old answer remains
        // while it runs.
        resultSink.storeValue(null);
        Task task = SafetyNet.getClient(resultSink.context).isVerifyAppsEnabled();
        task.addOnFailureListener(new androidx.media3.exoplayer.I(this));
        task.addOnCompleteListener(TaskSource.executor, new androidx.activity.result.c(this, 2));
    }
}
