/*
 * Holds a kind tag and a data object whose meaning depends on the kind. For kind 2, data is a
 * certificate chain, and toString() builds an encoded JSON header from up to three of its encoded
 * certificates. Kind 3 comes from the XMSS constructor, which checks a public key against its
 * parameters before storing it. reportCompromised treats data as a bounded event queue, and
 * toString() of any kind other than 2 falls back to Object.toString().
 */
package fingerprint.signals;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zone.bi.mobile.fingerprint.api.EventType;
import zone.bi.mobile.fingerprint.api.InfoType;

public final class TokenHeader {
    /**
     * Set once in a constructor; it selects the toString branch and decides how data is read.
     */
    public final int kind;
    public Object data;

    public TokenHeader() {
        // Kind 2 with data still null, so data must be set to a Certificate[] before toString is
        // called.
        this.kind = 2;
    }

    public void reportCompromised(EventType event, String message, int level) {
        // data is the signal event log's queue: what the log's d() does (androidx.media3.container.a_2,
        // not in the build), done here: the oldest of 512 events is dropped first.
        java.util.Queue<Event> queue = (java.util.Queue<Event>) this.data;
        Locale locale = Locale.ROOT;
        // At 512 entries the head is removed before the add, so the queue stays at 512; a queue
        // that is already larger is not trimmed.
        if (queue.size() == 512) {
            queue.remove();
        }
        // The message is prefixed with the InfoType.Compromised text and a colon, and the event is
        // stamped with the current wall-clock time.
        queue.add(new Event(System.currentTimeMillis(), event, InfoType.Compromised + ":" + message, level));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                {
                    Certificate[] certificates = (Certificate[]) this.data;
                    Throwable error;
                    try {
                        JSONObject header = new JSONObject();
                        JSONArray chain = new JSONArray();
                        header.put("", "");
                        header.put("", "AndroidKS");
                        // At most the first three certificates of the chain.
                        int count = 3;
                        // A chain of 5 keeps certificates 0 to 2, while a chain of 2 keeps both.
                        if (certificates.length <= 3) {
                            count = certificates.length;
                        }
                        for (int i = 0; i < count; i++) {
                            // Each certificate is DER-encoded by getEncoded and then passed
                            // through c.b with argument 2.
                            chain.put(com.huawei.wisesecurity.ucs.common.utils.c.b(2, certificates[i].getEncoded()));
                        }
                        header.put("", chain);
                        JSONObject lengthInfo = new JSONObject();
                        // The nested object is {"len":32}; its JSON text is UTF-8 encoded, passed
                        // through c.b with 10, and stored in the header.
                        lengthInfo.put("len", 32);
                        String lengthJson = lengthInfo.toString();
                        Charset charset = StandardCharsets.UTF_8;
                        header.put("", com.huawei.wisesecurity.ucs.common.utils.c.b(10, lengthJson.getBytes(charset)));
                        // The whole header is serialized, UTF-8 encoded and passed through c.b
                        // with 10 in the same way.
                        return com.huawei.wisesecurity.ucs.common.utils.c.b(10, header.toString().getBytes(charset));
                    } catch (JSONException e) {
                        error = e;
                    } catch (UcsException e) {
                        error = e;
                    } catch (CertificateEncodingException e) {
                        error = e;
                    }
                    // Any JSON, encoding or certificate error is logged with its message, and the
                    // method returns an empty string instead of throwing.
                    FormattedLog.error("CredentialJws", "generate TAHeader exception: {0}", error.getMessage());
                    return "";
                }
            default:
                return super.toString();
        }
    }

    public TokenHeader(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public TokenHeader(org.bouncycastle.pqc.crypto.xmss.XMSSParameters params, byte[][] publicKey) {
        this.kind = 3;
        // Null checks run before the size checks, so a null element reports the null error even
        // when the array length is also wrong.
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i] == null) {
                throw new NullPointerException("publicKey byte array == null");
            }
        }
        // WOTS+ len for w = 16 (the parameters' own len is package-private in the library).
        int len = 2 * params.getTreeDigestSize() + org.bouncycastle.pqc.crypto.xmss.XMSSUtil.log2(2 * params.getTreeDigestSize() * 15) / 4 + 1;
        // For a 32-byte digest the length is 64 + log2(960)/4 + 1 = 64 + 9/4 + 1 = 64 + 2 + 1 = 67
        // rows.
        if (publicKey.length != len) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (int i = 0; i < publicKey.length; i++) {
            // Each row must be exactly one digest long, e.g. 32 bytes for a 32-byte digest.
            if (publicKey[i].length != params.getTreeDigestSize()) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.data = org.bouncycastle.pqc.crypto.xmss.XMSSUtil.cloneArray(publicKey);
    }
}
