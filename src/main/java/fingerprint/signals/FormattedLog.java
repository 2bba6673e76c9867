package fingerprint.signals;

// Written from its caller (TokenHeader: no copy in the first commit, no library serves it): an
// error log line whose message is a java.text.MessageFormat pattern ("{0}").

import android.util.Log;

import java.text.MessageFormat;

public final class FormattedLog {
    public static void error(String tag, String pattern, Object... args) {
        Log.e(tag, MessageFormat.format(pattern, args));
    }
}
