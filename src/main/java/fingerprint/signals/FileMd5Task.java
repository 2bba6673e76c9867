/*
 * Hashes a file on the background executor and saves the hex digest into the cache of the owning
 * ApplicationMd5Signal. run gets the File from a PackageInstallCheckTask through callSafely. If
 * that call throws or returns null, the run ends without storing anything. Read or digest errors
 * store null instead of a digest.
 */
package fingerprint.signals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileMd5Task extends BackgroundTask {
    public final ApplicationMd5Signal owner;

    public FileMd5Task(ApplicationMd5Signal owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StringBuilder sb;
        PackageInstallCheckTask callable = new PackageInstallCheckTask(this, 1);
        ApplicationMd5Signal signal = this.owner;
        Object obj = signal.callSafely(callable);
        if (obj == null) {
            return;
        }
        StringBuilder hex = null;
        try {
            try (FileInputStream fileInputStream = new FileInputStream((File) obj)) {
                MessageDigest messageDigest = MessageDigest.getInstance("");
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    // The loop ends when read reports end of file with -1.
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                byte[] digest = messageDigest.digest();
                hex = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 255 turns the signed byte into 0–255, and the padding keeps two
                    // digits, so byte -1 becomes "ff" and byte 10 becomes "0a".
                    StringBuilder digit = new StringBuilder(Integer.toHexString(b & 255));
                    while (digit.length() < 2) {
                        digit.insert(0, "0");
                    }
                    hex.append((CharSequence) digit);
                }
                sb = hex;
            }
        } catch (IOException | NoSuchAlgorithmException unused) {
            sb = null;
        }
        signal.store(sb != null ? sb.toString() : null);
    }
}
