package ru.evtatia.sdk.guiCompose.views.emptystates;

import android.telephony.SubscriptionManager;

import androidx.compose.runtime.i;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.y0;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.ol;

public final class SubscriptionManagerFunction implements FunctionWithThrowable {
    // Invokes the composable lambda with the given scope and composer, then passes the key on to the composer.
    public static void invokeContent(int changed, ComposableLambdaImpl content, y0 scope, i composer, int key) {
        content.invoke(scope, composer, Integer.valueOf(changed));
        composer.t(key);
    }

    @Override
    public Object apply(Object subscriptionManager) {
        // Any argument other than a SubscriptionManager throws ClassCastException here, while null
        // passes the cast and reaches ol.b.
        return ol.b((SubscriptionManager) subscriptionManager);
    }
}
