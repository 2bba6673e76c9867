package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stands in for AppsFlyer's optional license-verification module (not served), which the served
 * AppsFlyer SDK links against when it logs events. There is no licensing service here: every check
 * reports a failure to its listener.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service"));
    }
}
