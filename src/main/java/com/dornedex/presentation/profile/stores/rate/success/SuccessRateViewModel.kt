/*
 * View model for the success screen; it adds nothing to BaseViewModel.
 */
package com.dornedex.presentation.profile.stores.rate.success

import com.dornedex.presentation.base.BaseViewModel

class SuccessRateViewModel : BaseViewModel()
