/*
 * Shows the details of one pickup point in a bottom sheet and lets the user choose it for the
 * order. initViews first fills the views from the navigation args. For pickup types other than
 * STORE, onSetup then asks the view model for full point info, and the pointFlow observer
 * overwrites those views when the data arrives. Tapping the select button hands the fragment and
 * binding to SaveDeliveryClickListener. When the effects flow reports success, the fragment logs
 * an analytics message and navigates to payment with an Address built from the displayed street.
 * On detach an empty fragment result is posted.
 */
package com.dornedex.presentation.order.pickup.point

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.databinding.FragmentPointDialogBinding
import com.dornedex.extensions.attachStickyView
import com.dornedex.presentation.base.NavigationCommand

class PointDialogFragment : PointBottomSheetBase(R.layout.fragment_point_dialog) {

    override val destinationId: Int = R.id.pointDialogFragment
    private val binding by viewBinding(FragmentPointDialogBinding::bind)
    private val args by navArgs<PointDialogFragmentArgs>()


    internal val viewModel by viewModels<PointDialogViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            val deliveryTimeTextView = binding.textViewTime
            val workingHoursTextView = binding.textViewWorkingHours
            val paymentTypeTextView = binding.textViewPaymentType
            val howToGetTextView = binding.textViewHowToGetMessage
            val buttonSelect = binding.buttonSelect
            val toolBar = binding.toolbar
            val phone = binding.textViewPhone

            // Keeps the button container stuck while the nested scroll view scrolls underneath it.
            attachStickyView(
                buttonContainer, nestedScrollView
            )

            // STORE points are never loaded, because onSetup returns early for them, so the
            // content is shown at once from args. For other types the flipper is left for the
            // pointFlow observer to switch.
            if (args.pickupType == PickupType.STORE) {
                stateViewFlipper.showContent()
            }
            // Any toolbar menu item closes the dialog, and the true return marks the click as
            // consumed.
            toolBar.setOnMenuItemClickListener {
                dismiss()
                true
            }

            // The when is an expression over the enum, so it must cover every PickupType. Adding a
            // new type will not compile until a label is chosen here.
            buttonSelect.setText(
                when (args.pickupType) {
                    PickupType.FIVEPOST -> R.string.select_postamat
                    PickupType.STORE -> R.string.select_this_store
                    PickupType.BOXBERRY -> R.string.select_pvz
                }
            )
            buttonSelect.setOnClickListener(
                SaveDeliveryClickListener(this@PointDialogFragment, binding)
            )

            toolBar.title = args.point?.title
            textViewStreet.text = args.point?.subtitle
            // A null point or subtitle becomes "", which hides both the "how to get" label and its
            // text.
            val howToGet = args.point?.subtitle.orEmpty()
            textViewHowToGet.visibility =
                if (howToGet.isNotBlank()) View.VISIBLE else View.GONE
            howToGetTextView.visibility =
                if (howToGet.isNotBlank()) View.VISIBLE else View.GONE
            howToGetTextView.text = howToGet

            // Only the first payment type is shown. An empty list gives null, then "", and both
            // payment views are hidden.
            val paymentTitle = args.deliveryInfo.paymentTypes.firstOrNull()?.title.orEmpty()
            textViewPaymentTitle.visibility =
                if (paymentTitle.isNotBlank()) View.VISIBLE else View.GONE
            paymentTypeTextView.visibility =
                if (paymentTitle.isNotBlank()) View.VISIBLE else View.GONE
            paymentTypeTextView.text = paymentTitle
            textViewDeliveryTerm.text = args.deliveryInfo.terms

            // The working-hours pair follows the same blank-means-GONE rule, so a null workTime
            // hides the time label and the hours text.
            val workingHours = args.point?.workTime.orEmpty()
            deliveryTimeTextView.visibility =
                if (workingHours.isNotBlank()) View.VISIBLE else View.GONE
            workingHoursTextView.visibility =
                if (workingHours.isNotBlank()) View.VISIBLE else View.GONE
            workingHoursTextView.text = workingHours
            // The phone is only known once the point info has been loaded
            phone.text = ""
            // With the text just cleared, the phone title and number are always hidden here and
            // the click listener is removed. Only the Success branch of the pointFlow observer can
            // show them.
            textViewPhoneTitle.visibility =
                if (phone.text.toString().isNotBlank()) View.VISIBLE else View.GONE
            phone.visibility =
                if (phone.text.toString().isNotBlank()) View.VISIBLE else View.GONE
            if (phone.text.toString().isNotBlank())
                phone.setOnClickListener { viewModel.call(phone.text.toString()) }
            else
                phone.setOnClickListener(null)
        }
    }

    override fun onSetup() {
        // STORE details come only from args, so no point info is requested for that type.
        if (viewModel.args.pickupType == PickupType.STORE) return
        viewModel.getPickupPointInfo()
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands()

            // The point flow is observed only for non-STORE types, matching the request in
            // onSetup.
            if (this@PointDialogFragment.args.pickupType != PickupType.STORE) {
                observeFlow(pointFlow) { state ->
                    if (state !is Resource.Loading && state !is Resource.Failure) when (state) {
                        Resource.Idle -> Unit
                        is Resource.Loading, is Resource.Failure -> Unit
                        is Resource.Success -> with(binding) {
                            val nameInfo = state.data.title
                            val addressInfo = state.data.address
                            val workingHours = state.data.workTime
                            val howToGet = state.data.tripDescription
                            val paymentType = state.data.paidType
                            val deliveryTime = state.data.deliveryPeriod
                            val phone = state.data.phone
                            toolbar.title = nameInfo
                            binding.textViewStreet.text = addressInfo
                            textViewHowToGetMessage.text = howToGet
                            textViewHowToGet.visibility =
                                if (howToGet.isNotBlank()) View.VISIBLE else View.GONE
                            textViewHowToGetMessage.visibility =
                                if (howToGet.isNotBlank()) View.VISIBLE else View.GONE
                            textViewPaymentTitle.visibility =
                                if (paymentType.isNotBlank()) View.VISIBLE else View.GONE
                            textViewPaymentType.visibility =
                                if (paymentType.isNotBlank()) View.VISIBLE else View.GONE
                            textViewPaymentType.text = paymentType
                            binding.textViewDeliveryTerm.text = deliveryTime
                            textViewTime.visibility =
                                if (workingHours.isNotBlank()) View.VISIBLE else View.GONE
                            textViewWorkingHours.visibility =
                                if (workingHours.isNotBlank()) View.VISIBLE else View.GONE
                            textViewWorkingHours.text = workingHours
                            binding.textViewPhone.text = phone
                            binding.textViewPhoneTitle.visibility =
                                if (phone.isNotBlank()) View.VISIBLE else View.GONE
                            binding.textViewPhone.visibility =
                                if (phone.isNotBlank()) View.VISIBLE else View.GONE
                            // The listener captures the loaded phone string. A blank number leaves
                            // nothing clickable.
                            if (phone.isNotBlank())
                                binding.textViewPhone.setOnClickListener { viewModel.call(phone) }
                            else
                                binding.textViewPhone.setOnClickListener(null)
                            stateViewFlipper.showContent()
                        }
                    }
                    when (state) {
                        Resource.Idle -> Unit
                        is Resource.Failure -> with(binding) {
                            stateViewFlipper.showContent()
                            showMessage(-1, state.error.message)
                        }

                        is Resource.Loading -> with(binding) {
                            stateViewFlipper.setStateLoading(true)
                        }

                        is Resource.Success -> Unit
                    }
                }
            }

            // Observed for every pickup type. Every emission, including Loading and Failure, is
            // passed to the select button first.
            observeFlow(effects) { resource ->
                binding.buttonSelect.setResult(resource)
                if (resource !is Resource.Loading && resource !is Resource.Failure) when (resource) {
                    Resource.Idle -> {}
                    is Resource.Loading, is Resource.Failure -> {}
                    is Resource.Success -> {
                        val city = this@PointDialogFragment.args.city
                        // The address is read from the street view, so it is the loaded address
                        // when the point load succeeded and the args subtitle otherwise.
                        val address = binding.textViewStreet.text.toString()
                        val address1 = Address(
                            address = address, city = city
                        )
                        val analyticAddress = this@PointDialogFragment.args.point?.title
                        // The analytics text is formatted from the city, the point title taken
                        // from args, and the address, in that order.
                        val resultMessage = getString(
                            R.string.order_progress,
                            address1.city,
                            analyticAddress,
                            address1.address
                        )
                        viewModel.orderProgressAnalytic(resultMessage)
                        // The delivery info is copied with the point id. It falls back to 0 when
                        // the view model's args carry no point or the point has no id.
                        val action =
                            ActionPointDialogFragmentToPaymentFragment(
                                bottomNavigationStack = viewModel.args.bottomNavigationStack,
                                address = address1,
                                deliveryInfo = viewModel.args.deliveryInfo.copy(
                                    id = viewModel.args.point?.id?.toInt() ?: 0
                                ),
                                firstName = viewModel.args.firstName,
                                lastName = viewModel.args.lastName,
                                email = viewModel.args.email,
                                isPreorder = viewModel.args.isPreorder,
                                isOfflineShipment = viewModel.args.isOfflineShipment,
                                pickupPoint = viewModel.pointFlow.value.data
                            )
                        viewModel.navigate(NavigationCommand.ToCommand(action))
                    }
                }
                // Failure is reported here only, so a failed save shows one message and does not
                // navigate.
                when (resource) {
                    Resource.Idle -> Unit
                    is Resource.Failure -> showMessage(
                        -1, resource.error.message
                    )

                    is Resource.Loading -> Unit
                    is Resource.Success -> Unit
                }
            }
        }
    }

    /**
     * The empty bundle under this key notifies whoever listens for it each time the dialog
     * detaches, whether it was dismissed or left by navigating. It is set before super.onDetach
     * runs.
     */
    override fun onDetach() {
        setFragmentResult(
            requestKey = "select_point_result_key_result_key",
            result = bundleOf()
        )
        super.onDetach()
    }
}
