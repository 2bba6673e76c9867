/*
 * Clears the notification permission request flag and resets render state to NOTHING in a single
 * copy-based UI state update, launched in viewModelScope.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.ui.ProductRenderUiState
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.notificationDialogShown() {
  viewModelScope.launch {
    updateUiState {
      copy(
        renderState = ProductRenderUiState.NOTHING,
        requestNotificationPermission = false,
      )
    }
  }
}
