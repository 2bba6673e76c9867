package app.spay

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A SberPay sheet as DialogShowListener's last case reads it (no copy in the first commit): its
 * behaviour [behavior] and the state [openState] it opens in.
 */
interface BottomSheetHost {
    val behavior: BottomSheetBehavior<*>?
    val openState: Int
}
