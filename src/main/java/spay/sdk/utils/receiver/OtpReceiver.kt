package spay.sdk.utils.receiver

import android.content.Intent

/** The SMS retriever's answer to the code screen: the consent intent that reads the code from the bank's SMS. */
class OtpReceiver {
    interface ResultListener {
        fun onOtpReceived(intent: Intent?)
        fun onOtpFailure()
    }
}
