/*
 * Serves as one (Any?) -> Any? callback for several screens and picks its branch by caseId. Each
 * branch casts captured to the object it works on and value to what that callback receives, so a
 * value of the wrong type makes the cast throw. Most branches only act on fragments, view models
 * or analytics and return Unit. Case 1 returns an updated RecipientUiState and case 7 returns a
 * string. Any caseId other than 0 to 7 falls into the last branch, which fills a serial descriptor
 * builder.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.dornedex.presentation.order.pickup.map

import com.contrarywind.adapter.ArrayWheelAdapter
import kotlinx.serialization.builtins.serializer

/**
 * Общий обработчик нескольких колбэков; ветка выбирается по caseId.
 */
class ItemsObserver(
    val captured: Any,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val fragment = captured as com.dornedex.presentation.order.pickup.map.DeliveryMapFragment
                val hasPoints = value as Boolean
                // This version's map screen has no bottom cart to animate in.
                Unit
            }
            // Returns a copy of the incoming state rather than Unit. The user is replaced with the
            // session profile, and validationError with the validator's result for that same
            // profile, so the two always describe the same user.
            1 -> {
                val viewModel = captured as com.dornedex.presentation.order.recipient.RecipientViewModel
                val state = value as com.dornedex.data.model.recipient.RecipientUiState
                val activeUser = viewModel.sessionRepository.profile
                state.copy(user = activeUser, validationError = viewModel.personalInfoValidator.validate(activeUser))
            }
            2 -> {
                val fragment = captured as com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
                val status = value as com.dornedex.data.model.base.Resource<*>
                val isLoading = status is com.dornedex.data.model.base.Resource.Loading
                // Navigation to the thanks screen happens only on Success; Loading, Failure and
                // Idle stay on this screen.
                if (!isLoading && status !is com.dornedex.data.model.base.Resource.Failure) {
                    if (status is com.dornedex.data.model.base.Resource.Success<*>) {
                        val parentStack = fragment.args.bottomNavigationStack
                        // The fragment's bottom navigation stack is passed on to the thanks
                        // screen.
                        fragment.viewModel.navigate(com.dornedex.presentation.base.NavigationCommand.ToCommand(
                            com.dornedex.presentation.profile.feedbacks.writefeedback.ActionWriteCompanyFeedbackFragmentToThanksForFeedback(parentStack)
                        ))
                    }
                }
                when {
                    isLoading -> {}
                    // Failure shows its error message in a snackbar; no other status shows
                    // anything.
                    status is com.dornedex.data.model.base.Resource.Failure -> fragment.showSnackbar(-1, status.error.message)
                    status is com.dornedex.data.model.base.Resource.Success<*> || status is com.dornedex.data.model.base.Resource.Idle -> {}
                    else -> {}
                }
                Unit
            }
            3 -> {
                val fragment = captured as com.dornedex.presentation.profile.orders.list.OrdersListFragment
                val product = value as com.dornedex.data.model.product.ProductItem
                val viewModel = fragment.viewModel
                // Records the product as viewed, then tracks it under the ORDERS list type, keyed
                // by the product article. The title is formatted for ORDERS with null as its last
                // argument.
                viewModel.viewedProducts.add(product)
                viewModel.sharedAnalyticsRepository.trackListType(
                    viewModel.sharedAnalyticsRepository.formatListTitle(
                        viewModel.resourcesRepository,
                        com.dornedex.data.model.analytics.ListProductStatic.ORDERS,
                        null
                    ),
                    com.dornedex.data.model.analytics.ListProductStatic.ORDERS,
                    product.article
                )
                Unit
            }
            4 -> {
                val fragment = captured as com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
                val selection = value as List<*>
                // An empty selection disables the button and hides the counter.
                val hasSelection = selection.isNotEmpty()
                fragment.binding.buttonContinue.isEnabled = hasSelection
                fragment.binding.textViewCounter.visibility = if (selection.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                // The count is written even while the counter is hidden. With three selected items
                // the text is "3" and the button is enabled.
                fragment.binding.textViewCounter.text = selection.size.toString()
                Unit
            }
            5 -> {
                val fragment = captured as com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
                // The Unit event carries no data. Each one navigates to profile deletion and
                // passes the bottom navigation stack along.
                val event = value as Unit
                fragment.viewModel.navigate(com.dornedex.presentation.base.NavigationCommand.ToCommand(
                    com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToProfileDeletingFragment(fragment.args.bottomNavigationStack)
                ))
                Unit
            }
            6 -> {
                val fragment = captured as com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomFragment
                val days = value as List<*>
                // Replaces the day wheel's items with the received list before the selection is
                // checked against its new size.
                fragment.binding.wheelDay.adapter = ArrayWheelAdapter(days)
                // Clamps only when the pending selection falls past the new list. With
                // pendingSelection 30 and 30 days, 31 > 30, so the wheel moves to index 29;
                // otherwise currentItem is left as it is.
                if (fragment.pendingSelection + 1 > days.size) {
                    fragment.binding.wheelDay.currentItem = days.lastIndex
                }
                Unit
            }
            7 -> {
                val projection = value as kotlin.reflect.KTypeProjection
                // A null variance marks a star projection, and return "*" exits invoke itself with
                // that string.
                val variance = projection.variance ?: return "*"
                val typeName = projection.type.toString()
                // The when covers every KVariance and its value is the branch result. For example,
                // OUT with a String type gives "out " followed by that type's toString.
                when (variance) {
                    kotlin.reflect.KVariance.INVARIANT -> typeName
                    kotlin.reflect.KVariance.IN -> "in $typeName"
                    kotlin.reflect.KVariance.OUT -> "out $typeName"
                }
            }
            else -> {
                val sourceSerializer = captured as kotlinx.serialization.SealedClassSerializer<*>
                val descriptor = value as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Adds the "type" element first, then "value". The subclass list and annotations are
                // private to the served serializer; its own descriptor carries the same ones.
                descriptor.element("type", String.serializer().descriptor)
                // The value element reuses the descriptor at index 1 of the source serializer's
                // own descriptor, so that index must hold its value element.
                descriptor.element("value", sourceSerializer.descriptor.getElementDescriptor(1))
                descriptor.annotations = sourceSerializer.descriptor.annotations
                Unit
            }
        }
    }
}
