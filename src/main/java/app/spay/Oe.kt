package app.spay

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A SberPay sheet as DialogShowListener's last case reads it (no copy in the first commit): its
 * behaviour [b] and the state [c] it opens in.
 */
interface Oe {
    val b: BottomSheetBehavior<*>?
    val c: Int
}
