/*
 * Component type that the QR bottom sheet base casts to; it has no members.
 */
package com.dornedex.presentation.qr;

public interface QrCodeBottomSheetFragmentInjector {
}
