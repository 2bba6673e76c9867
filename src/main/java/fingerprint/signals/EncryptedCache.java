/*
 * Abstract store of CacheEntry objects keyed by InfoType. It also carries static helpers: a lazily
 * created shared MemoryCache, a permission check for the current process, a way to stop a child
 * process that is still running, and two AES/CBC string decoders. The two decoders differ only in
 * which static key table they read.
 */
package fingerprint.signals;

import android.content.Context;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import zone.bi.mobile.fingerprint.api.InfoType;

public abstract class EncryptedCache {
    public static final int[] keyA;
    public static final int[] keyB;
    /**
     * Set lazily by getInstance while the class lock is held.
     */
    public static MemoryCache instance;

    public abstract CacheEntry getEntry(InfoType infoType);

    public abstract void putEntry(InfoType infoType, CacheEntry cacheEntry);

    static {
        int[] keyCharsA = new int[] {};
        int[] keyCharsB = new int[] {};
        keyA = keyCharsA;
        keyB = keyCharsB;
    }

    public static synchronized MemoryCache getInstance() {
        MemoryCache result;
        // The method is already static synchronized on this class, so this block takes the same
        // lock again. The null check and the assignment run as one step, so concurrent callers get
        // the same instance.
        synchronized (EncryptedCache.class) {
            if (instance == null) {
                instance = new MemoryCache();
            }
            result = instance;
        }
        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when the
        // permission is granted; any other result gives false.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    // Destroys the process only if it has not exited yet.
    public static void destroyProcess(Process process) {
        if (process != null) {
            try {
                // exitValue throws IllegalThreadStateException while the process is still running,
                // so destroy is reached only in that case.
                process.exitValue();
            } catch (IllegalThreadStateException ignored) {
                try {
                    // Errors from destroy are swallowed.
                    process.destroy();
                } catch (Throwable ignored2) {
                }
            }
        }
    }

    // AES/CBC decryption with a 32-char key built from keyA and a zero IV.
    public static String decryptWithKeyA(byte[] data) {
        try {
            int[] key = keyA;
            StringBuilder sb = new StringBuilder();
            // Reads the first 32 entries of keyA, casting each to a char. A shorter table throws
            // ArrayIndexOutOfBoundsException, which the catch turns into a null result.
            for (int i = 0; i < 32; i++) {
                sb.append((char) key[i]);
            }
            // getBytes uses the platform default charset; when every char is below 128, this gives
            // 32 bytes, which is an AES-256 key.
            byte[] bytes = sb.toString().getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV length follows the cipher's block size, which is 16 bytes for AES.
            byte[] iv = new byte[instance.getBlockSize()];
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, skeySpec, new IvParameterSpec(iv));
            // The plaintext bytes become a String in the platform default charset.
            return new String(instance.doFinal(data));
        } catch (Exception e) {
            // Any failure (key, padding or data) is printed and turned into null, so callers must
            // handle a null result.
            e.printStackTrace();
            return null;
        }
    }

    // AES/CBC decryption with a 32-char key built from keyB and a zero IV.
    public static String decryptWithKeyB(byte[] data) {
        try {
            int[] key = keyB;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                // Same steps as decryptWithKeyA, but the 32 chars come from keyB.
                sb.append((char) key[i]);
            }
            byte[] bytes = sb.toString().getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv = new byte[instance.getBlockSize()];
            instance.init(2, skeySpec, new IvParameterSpec(iv));
            return new String(instance.doFinal(data));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
