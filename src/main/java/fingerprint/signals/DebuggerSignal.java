/*
 * Reports a debugging bitmask built from the application's debuggable flag,
 * Debug.isDebuggerConnected and a numeric field read from a text file. The file path and field
 * prefix both come from EncryptedCache.decryptWithKeyB. fetch scans the file line by line and
 * stops at the first line that starts with the prefix, compared without regard to case. It sets
 * bit 2 when the number after the prefix is above zero. Read or parse failures drop only bit 2.
 */
package fingerprint.signals;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class DebuggerSignal extends DeviceProperty {
    public static final String filePath = EncryptedCache.decryptWithKeyB(new byte[] {});
    public static final String fieldPrefix = EncryptedCache.decryptWithKeyB(new byte[] {});
    public final Context context;

    public DebuggerSignal(Context context) {
        super(InfoType.Debugger);
        this.context = context;
    }

    // bit 0: app is debuggable, bit 1: debugger connected, bit 2: prefixed field in the file is positive
    @Override
    public Serializable fetch() {
        boolean matched;
        boolean positive = false;
        // Flag value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        int i = (this.context.getApplicationInfo().flags & 2) != 0 ? 1 : 0;
        if (Debug.isDebuggerConnected()) {
            i |= 2;
        }
        try {
            BufferedReader bif = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)), 1024);
            try {
                boolean next = false;
                while (true) {
                    String line = bif.readLine();
                    if (line == null) {
                        break;
                    }
                    if (line.length() > fieldPrefix.length() && line.substring(0, fieldPrefix.length()).equalsIgnoreCase(fieldPrefix)) {
                        // The parse skips the prefix plus one separator character and trims the
                        // rest; Integer.decode accepts decimal, "0x" hex or leading-zero octal, so
                        // "0" clears the bit and "123" sets it.
                        if (Integer.decode(line.substring(fieldPrefix.length() + 1).trim()).intValue() > 0) {
                            next = true;
                        } else {
                            next = false;
                        }
                        break;
                    }
                }
                matched = next;
                try {
                    bif.close();
                } catch (IOException unused) {
                }
            } catch (Throwable error) {
                try {
                    bif.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        } catch (IOException | NumberFormatException unused) {
            return Integer.valueOf(i);
        }

        if (matched) {
            positive = true;
        }
        if (positive) {
            return Integer.valueOf(i | 4);
        }
        return Integer.valueOf(i);
    }
}
