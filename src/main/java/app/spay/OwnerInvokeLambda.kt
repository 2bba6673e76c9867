/*
 * Turns a banner click into an OnHelperBannerClickedEvent for the host fragment's
 * PaymentHelpersViewModel.
 */
package app.spay

class OwnerInvokeLambda(val fragment: HostFragment) : (BannerData) -> Unit {
    override fun invoke(banner: BannerData) {
        with(fragment.getViewModel() as PaymentHelpersViewModel) { handleEvent(OnHelperBannerClickedEvent(banner)) }
    }
}
