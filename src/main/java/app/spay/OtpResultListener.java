/*
 * Forwards a received OTP Intent to its owner through startActivityForResult with request code
 * 200; a failure callback does nothing.
 */
package app.spay;

import android.content.Intent;

import spay.sdk.utils.receiver.OtpReceiver;

public final class OtpResultListener implements OtpReceiver.ResultListener {
    public final ContextOwner owner;

    public OtpResultListener(ContextOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onOtpFailure() {
    }

    @Override
    public final void onOtpReceived(Intent intent) {
        // A null intent is dropped without starting anything.
        if (intent != null) {
            owner.startActivityForResult(intent, 200);
        }
    }
}
