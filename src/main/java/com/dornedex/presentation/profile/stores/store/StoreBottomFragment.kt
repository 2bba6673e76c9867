/*
 * Shows one store in a bottom sheet. onSetup asks the view model to load the store whose id comes
 * from the navigation arguments, and the observers render each Resource that arrives. A successful
 * load fills the text fields and wires the review, phone and map clicks. A failed load shows its
 * message. The loading flag switches the review link on and off. The arguments also choose between
 * a fullscreen layout with a back arrow and a sheet with a close icon.
 */
package com.dornedex.presentation.profile.stores.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentBottomStoreBinding
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.resetBottomSheetHeight
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents

class StoreBottomFragment : StoreBottomFragmentBase(R.layout.fragment_bottom_store) {

    companion object

    val vm: StoreBottomViewModel by viewModels()
    private val args: StoreBottomFragmentArgs by navArgs()

    override val destinationId: Int = R.id.storeBottomFragment

    val binding: FragmentBottomStoreBinding by viewBinding(FragmentBottomStoreBinding::bind)

    override fun onSetup() {
        // The result does not come back from this call; it arrives later through the store
        // LiveData observed in setupObservers.
        vm.init(args.storeId)
    }

    override fun setupObservers() = with(vm) {
        observeNavigationCommands()
        observeLiveData(store, ::onStoreLoaded)
        observeLiveData(isLoading, ::onLoadingChanged)
    }

    override fun onPreCreate() {
        // A null behavior makes the safe call do nothing, so the sheet keeps its default state.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initViews(savedInstanceState: Bundle?): Unit = with(binding) {
        // fullscreen defaults to true in the arguments, so the height reset runs unless a caller
        // passes false.
        if (args.fullscreen) {
            resetBottomSheetHeight()
        }
        toolbar.apply {
            setNavigationIcon(if (args.fullscreen) R.drawable.ic_arrow_navigation else R.drawable.ic_close_24)
            setNavigationOnClickListener { androidx.navigation.C(this@StoreBottomFragment, 15)() }
        }
    }

    override fun onPostCreate() {
        // The template gets the numeric store id, so the stored deep link can reopen this same
        // store.
        previousDeeplink = getString(R.string.deep_link_store_template, args.storeId)
    }

    private fun onStoreLoaded(resource: Resource<Store>): Unit = with(binding) {
        with(resource) {
            (this as? Resource.Success)?.data?.run {
                imageViewStore.loadImage(pictureUrl)
                textViewHours.text = schedule
                textViewAddress.text = getString(R.string.string_two_line_template, address, shortAddress)
                textViewPhone.text = getString(R.string.string_two_line_template, phone, number)
                textViewStoreName.text = title
                textViewHowToGoDescription.text = shortAddress
            }
            // A failed load shows its message.
            (this as? Resource.Failure)?.let { showMessage(R.string.error_internet_title, it.throwable.message) }
            // Loading and failure resources return here, before any listener is set. Listeners
            // from an earlier success stay attached because setOnClickListener only replaces them
            // on a later success.
            val data = (this as? Resource.Success)?.data ?: return
            textViewReview.setOnClickListener {
                // The current title, id and stack name are captured here, so the rating screen
                // gets the values of the latest successful load.
                vm.navigate(NavigationCommand.ToCommand(
                    ActionStoreBottomFragmentToRateStoreFragment(
                        data.title,
                        args.storeId,
                        args.bottomNavigationStack
                    )
                ))
            }
            textViewPhone.setOnClickListener {
                handlePhoneAction(data.phone, data.number)
            }
            groupHowToGo.setOnClickListener { handleMapAction(data) }
            textViewAddress.setOnClickListener { handleMapAction(data) }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // This keeps the review link disabled while a load runs.
        binding.textViewReview.isEnabled = !isLoading
    }

    private fun handleMapAction(store: Store) {
        // Builds a geo URI from the coordinates, with the URI-encoded title as the query. For
        // example, lat 1.5, lng 2.5 and the title "My Store" give "geo:1.5,2.5?q=My%20Store".
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${store.lat},${store.lng}?q=${Uri.encode(store.title)}")))
    }

    private fun handlePhoneAction(phone: String?, phone2: String?) {
        // If both numbers are present, the user picks one from a list: index 0 dials phone and
        // index 1 dials phone2. Otherwise the one non-empty number is dialed. If both are null or
        // empty, orEmpty passes an empty string to the dial intent.
        if (!phone.isNullOrEmpty() && !phone2.isNullOrEmpty())
            MaterialAlertDialogBuilder(requireContext()).setItems(arrayOf(phone, phone2)) { _, which ->
                startActivity(ContactIntents.createDialIntent(if (which == 0) phone else phone2))
            }.show()
        else startActivity(ContactIntents.createDialIntent((if (phone.isNullOrEmpty()) phone2 else phone).orEmpty()))
    }
}
