package app.spay

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The SDK's empty screen: only its root (kind 0 of the SDK's root-only bindings). */
class EmptyLayoutBinding(val rootView: FrameLayout, val kind: Int) : ViewBinding {
    override fun getRoot() = rootView
}
