package com.dornedex.presentation.order.pickup.map

import kotlinx.serialization.descriptors.j
import fingerprint.signals.DataHolder

/**
 * Общий обработчик нескольких колбэков; ветка выбирается по caseId.
 */
class ItemsObserver(
    val captured: Any,
    val caseId: Int
) : (Any?) -> Any? {
    /**
     * Casts captured and value to the types the branch expects, so a mismatched caseId throws
     * ClassCastException. Branches 1 and 7 return a value; the others return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val fragment = captured as com.dornedex.presentation.order.pickup.map.DeliveryMapFragment
                val hasPoints = value as Boolean
                // The bottom cart only animates in when points exist; false leaves it as it is.
                if (hasPoints) {
                    fragment.binding.bottomCart.animateAppearanceIn()
                }
                Unit
            }
            1 -> {
                val viewModel = captured as com.dornedex.presentation.order.recipient.RecipientViewModel
                val state = value as com.dornedex.data.model.recipient.RecipientUiState
                val activeUser = viewModel.sessionRepository.getProfile()
                // Always replaces the user with the current profile and revalidates it, so the
                // state never keeps a stale user or error.
                state.copy(user = activeUser, validationError = viewModel.personalInfoValidator.validate(activeUser))
            }
            2 -> {
                val fragment = captured as com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
                val status = value as com.dornedex.data.model.base.Resource<*>
                val isLoading = status is com.dornedex.data.model.base.Resource.Loading
                // Navigation to the thanks screen happens only on Success; Loading, Failure2 and
                // Idle stay on this screen.
                if (!isLoading && status !is com.dornedex.data.model.base.Resource.Failure) {
                    if (status is com.dornedex.data.model.base.Resource.Success<*>) {
                        val parentStack = (fragment.args.value as com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragmentArgs).bottomNavigationStack
                        fragment.viewModel.navigate(com.dornedex.presentation.base.NavigationCommand.ToCommand(
                            com.dornedex.presentation.profile.feedbacks.writefeedback.ActionWriteCompanyFeedbackFragmentToThanksForFeedback(parentStack)
                        ))
                    }
                }
                when {
                    isLoading -> {}
                    // Failure2 shows its error message in a snackbar; no other status shows
                    // anything.
                    status is com.dornedex.data.model.base.Resource.Failure -> fragment.showSnackbar(-1, status.error.getMessage())
                    status is com.dornedex.data.model.base.Resource.Success<*>, status is com.dornedex.data.model.base.Resource.Idle -> {}
                    else -> {}
                }
                Unit
            }
            3 -> {
                val fragment = captured as com.dornedex.presentation.profile.orders.list.OrdersListFragment
                val product = value as com.dornedex.data.model.product.ProductItem
                val viewModel = fragment.viewModel
                // Records the product as viewed before tracking it under the ORDERS list with no
                // list id.
                viewModel.viewedProducts.add(product)
                viewModel.sharedAnalyticsRepository.trackListType(
                    lisTitle = viewModel.sharedAnalyticsRepository.formatListTitle(
                        resourcesRepository = viewModel.resourcesRepository,
                        listProductStatic = com.dornedex.data.model.analytics.ListProductStatic.ORDERS,
                        listId = null
                    ),
                    list = com.dornedex.data.model.analytics.ListProductStatic.ORDERS,
                    productId = product.article
                )
                Unit
            }
            4 -> {
                val fragment = captured as com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionFragment
                val selection = value as List<*>
                // An empty selection disables the button and hides the marker and counter.
                val hasSelection = selection.isNotEmpty()
                fragment.binding.btnSelect.isEnabled = hasSelection
                fragment.binding.imageViewMarker.visibility = if (hasSelection) android.view.View.VISIBLE else android.view.View.GONE
                fragment.binding.textViewCounter.visibility = if (selection.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                fragment.binding.textViewCounter.text = selection.size.toString()
                Unit
            }
            5 -> {
                val fragment = captured as com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
                val event = value as Unit
                fragment.viewModel.navigate(com.dornedex.presentation.base.NavigationCommand.ToCommand(
                    com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToProfileDeletingFragment(fragment.args.bottomNavigationStack)
                ))
                Unit
            }
            6 -> {
                val fragment = captured as com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomFragment
                val days = value as List<*>
                fragment.binding.npDay.adapter = DataHolder(days)
                // Clamps to the last day when the pending index is past the new list, e.g. index
                // 30 with 28 days selects index 27.
                if (fragment.pendingSelection + 1 > days.size) {
                    fragment.binding.npDay.setCurrentItem(days.lastIndex)
                }
                Unit
            }
            7 -> {
                val projection = value as kotlin.reflect.KTypeProjection
                // A null variance is a star projection, so this returns "*" straight from invoke.
                val variance = projection.variance ?: return "*"
                val typeName = (projection.type as? kotlin.jvm.internal.y)?.e(true) ?: projection.type.toString()
                when (variance) {
                    kotlin.reflect.KVariance.INVARIANT -> typeName
                    kotlin.reflect.KVariance.IN -> "in $typeName"
                    kotlin.reflect.KVariance.OUT -> "out $typeName"
                }
            }
            else -> {
                val sourceSerializer = captured as kotlinx.serialization.g
                val descriptor = value as kotlinx.serialization.descriptors.a_2
                kotlinx.serialization.builtins.a_2.c(kotlin.jvm.internal.v.a)
                // Adds the "type" element first, then "value".
                kotlinx.serialization.descriptors.a_2.a(descriptor, "type", kotlinx.serialization.internal.P0.b)
                kotlinx.serialization.descriptors.a_2.a(
                    descriptor,
                    "value",
                    j.c(
                        "kotlinx.serialization.Sealed<${sourceSerializer.a.y()}>",
                        kotlinx.serialization.descriptors.k.a_2.a,
                        arrayOf<kotlinx.serialization.descriptors.f>(),
                        androidx.navigation.fragment.c(sourceSerializer, 10)
                    )
                )
                val sourceSubclasses = sourceSerializer.b
                // Copies sourceSerializer.b into the descriptor.
                descriptor.b = sourceSubclasses
                Unit
            }
        }
    }
}
