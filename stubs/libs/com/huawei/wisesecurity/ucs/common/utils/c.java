// Stands for the Huawei UCS security kit's Base64 helper (com.huawei.wisesecurity.ucs), which the
// registry does not serve: b(flags, bytes) encodes with android.util.Base64's flags.
package com.huawei.wisesecurity.ucs.common.utils;

import android.util.Base64;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public final class c {
    public static String b(int flags, byte[] bytes) throws UcsException {
        try {
            return Base64.encodeToString(bytes, flags);
        } catch (RuntimeException e) {
            throw new UcsException("base64 encode failed: " + e.getMessage());
        }
    }
}
