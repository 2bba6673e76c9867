/*
 * Screen that lists FAQ categories and sets a state view from each loading result the view model
 * publishes. initViews starts loading. restoreState wires the toolbar, list, retry and back
 * handling. Before creation, a fragment result listener is registered so that a contact picked
 * elsewhere can be turned into a contact item, which the view model opens in a social app.
 */
package com.dornedex.presentation.profile.faq

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.BundleCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.FragmentFaqBinding
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import com.dornedex.presentation.profile.faq.adapter.FaqItemDecoration

class FaqFragment : HiltFaqFragment(R.layout.fragment_faq) {
    val navArgs by navArgs<FaqFragmentArgs>()
    private val viewModelLazy by viewModels<FaqViewModel>()
    val viewModel: FaqViewModel
        get() = viewModelLazy
    /**
     * Built once, on first access, by invoking the W instance. The cast throws if the returned
     * object is not a FaqAdapter.
     */
    private val adapterLazy by lazy { androidx.navigation.W(this, 9)() as FaqAdapter }

    override fun shouldShowBottomNav() = true

    override val binding by viewBinding(FragmentFaqBinding::bind)

    override fun initViews() {
        viewModel.init()
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            // Every result updates the state view, but only a Success with non-null data is
            // submitted to the list, so loading or error results leave the previous items in
            // place.
            categories.observeLiveData {
                binding.stateViewFlipper.setStateFromResult(it)
                (it as? Resource.Success)?.data?.let(adapterLazy::submitList)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            with(viewModel) {
                // The toolbar back button and system back both pop the back stack.
                toolbar.setNavigationOnClickListener(com.dornedex.presentation.catalog.filters.FilterClickDispatcher(this@FaqFragment, 6))
                recyclerViewFaq.adapter = adapterLazy
                recyclerViewFaq.addItemDecoration(FaqItemDecoration())
                // Retry reruns init, the same call initViews makes, so a failed load can be
                // repeated from the state view.
                stateViewFlipper.setRetryMethod { init() }
                setBackPressCallback { findNavController().popBackStack() }
                viewAnalytic()
            }
        }
    }

    override val destinationId: Int
        get() = R.id.faqFragment

    override fun setupAfterCreate() {
        // Stores the FAQ deep link string in previousDeeplink once the fragment has been created.
        previousDeeplink = getString(R.string.deep_link_static_faq)
    }

    override fun setupBeforeCreate() {
        // Registered before creation so that a result posted under this key reaches
        // onContactPicked. The sender must use the same key.
        setFragmentResultListener("contact_picked_request", ::onContactPicked)
    }

    /**
     * Reads the picked contact type and value from the result bundle and asks the view model to
     * open them. If either is absent or of another type, it returns without doing anything. The
     * request key is ignored.
     */
    internal fun onContactPicked(requestKey: String, bundle: Bundle) {
        run {

            val type = (if (bundle.containsKey("contact_picked_type")) {
                // From Android 13 (TIRAMISU) the typed getSerializable is used. Older versions use
                // the untyped call with a safe cast, so a wrong type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("contact_picked_type", ContactType::class.java)
                } else {
                    bundle.getSerializable("contact_picked_type") as? ContactType
                }
            } else {
                null
            }) ?: return@run

            // BundleCompat covers the same API-level difference for the parcelable value.
            val value = BundleCompat.getParcelable(bundle, "contact_picked_value", ContactValue::class.java)
                ?: return@run

            with(viewModel) {
                // The contact item carries exactly one value, the one that was picked.
                val contactItem = ContactItem(type, listOf(value))
                openSocialApp(contactItem)
            }
        }
    }

    companion object

}
