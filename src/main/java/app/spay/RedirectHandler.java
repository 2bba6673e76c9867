/*
 * canHandle tests a Context; handleRedirect takes a Continuation, following the Kotlin
 * suspend-function calling convention.
 */
package app.spay;

import android.content.Context;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface RedirectHandler {
    boolean canHandle(Context context);
    Object handleRedirect(RedirectActivity activity, RedirectData data, Continuation continuation);
}
