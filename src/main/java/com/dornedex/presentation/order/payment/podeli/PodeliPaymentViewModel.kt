/*
 * ViewModel holding a redirect URL in LiveData; redirectUrl exposes the same mutable instance.
 */
package com.dornedex.presentation.order.payment.podeli

import androidx.lifecycle.MutableLiveData
import com.dornedex.presentation.base.BaseViewModel

class PodeliPaymentViewModel : BaseViewModel() {
  private val mutableRedirectUrl = MutableLiveData<String>()
  val redirectUrl: MutableLiveData<String> = mutableRedirectUrl
}
