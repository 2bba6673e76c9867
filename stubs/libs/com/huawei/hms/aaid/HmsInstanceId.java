// Stand-in for Huawei HMS Core push (com.huawei.hms:push, not served): the instance id.
// No Huawei services on this device: no push token.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {}

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
