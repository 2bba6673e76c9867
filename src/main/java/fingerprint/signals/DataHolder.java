/*
 * Wraps one object whose kind is fixed by the constructor used, and each method casts that object
 * to the kind it needs. Calling a method that does not match the constructor fails with a
 * ClassCastException. The context constructor stores a package manager used to look for installed
 * packages, and the string constructor stores a prefix used to build keys. The int constructor
 * stores either a byte stream for the write methods or a list used by the item and transform
 * methods.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Path;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Wraps a single object whose kind depends on the constructor used: a package manager,
 * a list, a byte stream or a key prefix.
 */
public final class DataHolder implements com.contrarywind.adapter.a_2, com.google.android.play.integrity.internal.g {

    public final Object target;

    public DataHolder(Context context) {
        this.target = context.getPackageManager();
    }

    /**
     * A prefix "abc" is stored as "abc_", so prefixKey("k1") later returns "abc_k1".
     */
    public DataHolder(final String prefix) {
        target = prefix.concat("_");
    }

    /**
     * Kind 5 selects a byte stream, and every other kind gets an empty list.
     */
    public DataHolder(int kind) {

        if (kind == 5) target = new ByteArrayOutputStream();
        else target = new ArrayList();
    }

    public DataHolder(Object target) {
        this.target = target;
    }

    /**
     * Keys must be non-empty and made only of letters and digits, otherwise an
     * IllegalArgumentException is thrown. Checking goes by code point, stepping by charCount, so a
     * surrogate pair counts as one character.
     */
    public String prefixKey(Object key) {
        String keyStr = key.toString();
        if (keyStr == null || keyStr.length() == 0) {
            throw new IllegalArgumentException(androidx.appcompat.widget.A.k("Invalid key: ", keyStr));
        }
        int len = keyStr.length();
        int cp = 0;
        for (int off = 0; off < len; off += Character.charCount(cp)) {
            cp = keyStr.codePointAt(off);
            if (!Character.isLetterOrDigit(cp)) {
                throw new IllegalArgumentException(androidx.appcompat.widget.A.k("Invalid key: ", keyStr));
            }
        }
        return (String) target + key;

    }

    @Override
    public Object a() {
        return (Context) target;
    }

    @Override
    public int b() {
        return ((List<?>) target).size();
    }

    @Override
    public Object getItem(int index) {
        List<?> list = (List<?>) target;
        // Out-of-range indexes return an empty string instead of throwing.
        if (index >= 0 && index < list.size()) return list.get(index);
        return "";
    }

    /**
     * Returns true at the first installed package whose name is in the given set; an empty set or
     * no match gives false.
     */
    public boolean hasInstalledPackage(Set mPackages) {
        for (PackageInfo packageInfo :
                ((PackageManager) target).getInstalledPackages(PackageManager.GET_META_DATA)) {
            if (mPackages.contains(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    public void applyTransforms(Path path) {
        // Entries are applied from the last list element to the first, and null entries or entries
        // whose a field is true are skipped.
        for (int i = ((ArrayList) target).size() - 1; i >= 0; i--) {
            com.airbnb.lottie.animation.content.t transform =
                    (com.airbnb.lottie.animation.content.t) ((ArrayList) target).get(i);
            Matrix matrix = com.airbnb.lottie.utils.i.a;
            if (transform != null && !transform.a) {
                // start and end are percentages, the offset is in degrees
                com.airbnb.lottie.utils.i.a(path, transform.d.l() / 100f, transform.e.l() / 100f, transform.f.l() / 360f);
            }
        }
    }

    /**
     * Exceptions from writing the encoded key are rethrown unchecked, keeping the original as the
     * cause.
     */
    public void writeKey(org.bouncycastle.util.c publicKey) {
        try {
            ((ByteArrayOutputStream) target).write(publicKey.getEncoded());
        } catch (final Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Writes the int big-endian, most significant byte first, so 0x01020304 yields the bytes 01 02
     * 03 04.
     */
    public void writeInt(int info) {
        ((ByteArrayOutputStream) target).write((byte) (info >>> 24));
        ((ByteArrayOutputStream) target).write((byte) (info >>> 16));
        ((ByteArrayOutputStream) target).write((byte) (info >>> 8));
        ((ByteArrayOutputStream) target).write((byte) info);
    }

    public void writeBytes(byte[] authenticator) {
        try {
            ((ByteArrayOutputStream) target).write(authenticator);
        } catch (final Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
