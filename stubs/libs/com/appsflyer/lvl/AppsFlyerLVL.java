// Stands for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which the registry
// does not serve. The served AppsFlyer SDK calls it inside a catch-all and takes a throw for "module
// absent"; on the JVM its reference to the missing listener type fails when the SDK's class is linked,
// so every logged event failed before reaching the SDK. Here the module is present and answers absent.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String result, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        throw new UnsupportedOperationException("licence verification module not installed");
    }
}
