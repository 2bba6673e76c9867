/*
 * Injectable source of the success-cancel screen's directions, built with default arguments.
 */
package com.dornedex.presentation.profile.orders.successcancelorder

import javax.inject.Inject

class SuccessCancelOrderDestinations @Inject constructor() {

    fun toProfile() = ActionSuccessCancelOrderToProfileFragment()

}
