// Stand-in for AppsFlyer's optional license-verification module (com.appsflyer:lvl, not served):
// the AppsFlyer SDK links its licence check against it. This device has no Play licensing service,
// so every check reports a failure, which the SDK logs and goes on without.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** The answer of one licence check: the signed data and its signature, or the failure. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service on this device"));
    }
}
