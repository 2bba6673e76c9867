// Stand-in for Huawei HMS push (com.huawei.hms:push, not served): a push message's data.
package com.huawei.hms.push;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getDataOfMap() { return data; }
}
